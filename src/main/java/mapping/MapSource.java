package mapping;

import java.util.Map;

/**
 * A table of words to their readings (one syllable per element), consulted before the
 * per-character readings when text is turned into pinyin (see app.pinyin.PinyinConverter).
 */
public abstract class MapSource {

    public abstract Map<String, String[]> getTable();
}
