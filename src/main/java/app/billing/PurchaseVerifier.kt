/*
 * verify builds a fresh Signature and PublicKey on every call through generatePublicKey, so calls
 * share no state. Only the three string inputs below decide the result.
 */
package app.billing

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks a purchase's signature: signedData (the purchase JSON) must be signed with SHA1withRSA by
 * the key whose base64 X.509 public part is licenseKey. Throws when the key or signature cannot be
 * decoded.
 */
class PurchaseVerifier {
    fun verify(skuName: String, licenseKey: String, signedData: String, signature: String): Boolean {
        // Empty input is rejected before any key parsing, so this path returns false and never
        // throws.
        if (licenseKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) {
            return false
        }
        val publicKey = generatePublicKey(licenseKey)
        val verifier = Signature.getInstance(SIGNATURE_ALGORITHM)
        verifier.initVerify(publicKey)
        // toByteArray encodes as UTF-8, so the JSON must arrive exactly as it was signed; any
        // change in whitespace or field order makes verify return false.
        verifier.update(signedData.toByteArray())
        return verifier.verify(Base64.decode(signature, Base64.DEFAULT))
    }

    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
    }

    private companion object {
        const val KEY_FACTORY_ALGORITHM = "RSA"
        const val SIGNATURE_ALGORITHM = "SHA1withRSA"
    }
}
