// Stand-in for androidx.databinding:databinding-adapters (served only by Google's Maven, which is
// not reachable here): the library's generated mapper, which maps no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
