package app.di;

import com.yh.dbj.data.repository.CommunalRepository;
import com.yh.dbj.data.repository.LoginRepository;

import app.common.PreferenceStore;
import app.common.RefreshTokenUtil;

/**
 * Returns RefreshTokenUtil, which is wired from the preference store together with the communal
 * and login repositories.
 */
public final class ProvideUserManagerFactory implements bc.a_2 {
    public static RefreshTokenUtil provide(AppComponent instance, PreferenceStore store, CommunalRepository communalRepository, LoginRepository loginRepository) {
        return hb.b_2.d(instance.provideUserManager(store, communalRepository, loginRepository));
    }
}
