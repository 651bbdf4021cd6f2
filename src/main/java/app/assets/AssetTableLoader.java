/*
 * Reads a text asset named by the subclass, line by line, into a map from each line's second field
 * to its first field split on apostrophes. The map is filled once inside the constructor and then
 * handed out through getTable.
 */
package app.assets;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import mapping.MapSource;

public abstract class AssetTableLoader extends MapSource {

    public final Context context;
    public final Map<String, String[]> table;

    public AssetTableLoader(Context context) {
        // The application context is kept rather than the passed one, so the loader does not hold
        // on to a shorter-lived context.
        this.context = context.getApplicationContext();
        this.table = new HashMap<>();
        // getAssetName is called here, inside this constructor, before a subclass's own fields are
        // set.
        loadTable();
    }

    @Override
    public Map<String, String[]> getTable() {
        return table;
    }

    public final void loadTable() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(getAssetName())));
            // Each line holds two whitespace-separated fields: the first is split on apostrophes
            // and stored under the second as key.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] strings = line.split("\\s+");
                if (strings != null && strings.length == 2) {
                    // Example: the line "a'b k" stores key "k" with {"a", "b"}. A line with
                    // leading whitespace or a third field is skipped, and a repeated key keeps the
                    // later line's value.
                    String[] parts = strings[0].split("'");
                    table.put(strings[1], parts);
                }
            }
        } catch (IOException e) {
            // On a read error the table keeps whatever lines were stored before the error.
            e.printStackTrace();
        } finally {
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    public abstract String getAssetName();

}
