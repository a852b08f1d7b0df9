/*
 * Looks up the product details of one subscription product as an Observable.
 */
package api

import io.reactivex.rxjava3.core.Observable
import model.ProductDetailsWrapper
import model.SubProduct

interface SubProductsSource {
    fun getSubProductDetails(product: SubProduct): Observable<ProductDetailsWrapper>
}
