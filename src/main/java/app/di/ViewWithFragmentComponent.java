/*
 * Base component for views tied to a fragment; it adds no members of its own.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent,
        GeneratedComponent {
}
