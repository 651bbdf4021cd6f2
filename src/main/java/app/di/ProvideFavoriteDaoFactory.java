/*
 * Gets the FavoriteDao from the given AppDatabase through DatabaseModule, so the database has to
 * be provided first. A null DAO throws.
 */
package app.di;

import com.yh.dbj.data.database.AppDatabase;
import com.yh.dbj.data.database.dao.FavoriteDao;

public final class ProvideFavoriteDaoFactory {
    public static FavoriteDao provide(DatabaseModule instance, AppDatabase appDatabase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFavoriteDao(appDatabase));
    }
}
