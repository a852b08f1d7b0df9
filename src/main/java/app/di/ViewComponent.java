/*
 * Hilt's view component base; it declares nothing beyond its two interfaces.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponent implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
}
