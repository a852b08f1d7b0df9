/*
 * Builds a ServerManager from UserData through the module's provider and throws via
 * Preconditions.checkNotNullFromProvides on a null result.
 */
package app.modules;

import com.protonvpn.android.models.config.UserData;
import com.protonvpn.android.utils.ServerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideServerManagerFactory {
    /**
     * Each call constructs another ServerManager around the given UserData.
     */
    public static ServerManager provideServerManager(AppModule instance, UserData userData) {
        return Preconditions.checkNotNullFromProvides(instance.provideServerManager(userData));
    }
}
