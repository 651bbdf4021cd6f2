/*
 * Gets the SportSettingDao from the given AppDatabase through DatabaseModule, so the database has
 * to be provided first. A null DAO throws.
 */
package app.di;

import com.yh.dbj.data.database.AppDatabase;
import com.yh.dbj.data.database.dao.SportSettingDao;

public final class ProvideSportSettingDaoFactory {
    public static SportSettingDao provide(DatabaseModule instance, AppDatabase appDatabase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSportSettingDao(appDatabase));
    }
}
