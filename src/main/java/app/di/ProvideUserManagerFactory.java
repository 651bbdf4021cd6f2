/*
 * Builds a RefreshTokenUtil through AppComponent.provideUserManager from the
 * SharedPreferencesManager store, the CommunalRepository and the LoginRepository, so all three
 * must be available first. A null result throws a NullPointerException.
 */
package app.di;

import com.yh.dbj.data.repository.CommunalRepository;
import com.yh.dbj.data.repository.LoginRepository;

import app.common.SharedPreferencesManager;
import app.common.RefreshTokenUtil;

public final class ProvideUserManagerFactory {
    public static RefreshTokenUtil provide(AppComponent instance, SharedPreferencesManager store, CommunalRepository communalRepository, LoginRepository loginRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserManager(store, communalRepository, loginRepository));
    }
}
