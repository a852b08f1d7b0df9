/*
 * Hilt asks for retainedComponentBuilder and getDisableFragmentGetContextFix. The final overrides
 * forward these to activityRetainedComponentBuilder and getBooleanFlags, which the concrete
 * component supplies. inject(PrimeApp) fills the application's fields, so it has to run before
 * those fields are read.
 */
package app.di;

import com.PrimeApp;
import com.protonvpn.android.components.BootReceiverInjector;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the application component. Hilt's runtime looks the component up through the entry
 * points below; DaggerAppComponent implements them under its own names, which the final methods
 * here bridge.
 */
public abstract class AppComponent implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        BootReceiverInjector {

    public abstract void inject(PrimeApp primeApp);

    /**
     * The set returned here reaches Hilt unchanged as the fragment context-fix flags.
     */
    public abstract Set<Boolean> getBooleanFlags();

    public abstract ActivityRetainedComponentBuilder activityRetainedComponentBuilder();

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return activityRetainedComponentBuilder();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return getBooleanFlags();
    }
}
