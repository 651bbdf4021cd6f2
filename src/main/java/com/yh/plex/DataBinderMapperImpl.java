package com.yh.plex;

import androidx.databinding.DataBinderMapper;

/**
 * The data-binding mapper of the com.yh.plex module, which com.yh.dbj.DataBinderMapperImpl lists
 * as a dependency. The module binds its views with view binding, so it maps no layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
