/*
 * Reads the app's signing certificates and returns a Base64 SHA-1 digest of each, joined by ':'. A
 * missing package or digest algorithm gives an empty string instead of throwing.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignatureHelper {

    // Base64 SHA-1 digests of the app's signing certificates, joined by ':'
    @JvmStatic
    fun getAppSignatures(ctx: Context): String {
        return try {
            val signatures: Array<Signature> =
                ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES).signatures
            val signatureStringBuilder = StringBuilder()
            val messageDigest = MessageDigest.getInstance("SHA1")
            for (signature in signatures) {
                messageDigest.update(signature.toByteArray())
                // digest() also resets the MessageDigest, so each certificate is hashed on its
                // own, not cumulatively.
                signatureStringBuilder.append(Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT))
                signatureStringBuilder.append(":")
            }

            // Drops the ':' added after the last digest; with no signatures the builder stays
            // empty and is returned as is.
            if (signatureStringBuilder.isNotEmpty()) signatureStringBuilder.setLength(signatureStringBuilder.length - 1)
            signatureStringBuilder.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
