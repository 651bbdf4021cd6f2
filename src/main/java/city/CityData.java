/*
 * Lazily builds one shared AssetTableLoader whose getAssetName answers "cncity.txt".
 */
package city;

import android.content.Context;

import app.assets.AssetTableLoader;

public final class CityData extends AssetTableLoader {
    public static volatile CityData instance;

    /**
     * A null context throws even when the instance already exists; otherwise the first caller's
     * context builds the instance under the class lock, and later contexts are ignored.
     */
    public static CityData getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }

        if (instance == null) {
            synchronized (CityData.class) {
                if (instance == null) {
                    instance = new CityData(context);
                }
            }
        }

        return instance;
    }

    public CityData(Context context) {
        super(context);
    }

    @Override
    public String getAssetName() {
        return "cncity.txt";
    }
}
