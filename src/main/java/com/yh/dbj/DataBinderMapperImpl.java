/*
 * Supplies data binding with the mappers to consult: collectDependencies builds a new two-element
 * list holding the base adapters library mapper and a fresh instance of this class.
 */
package com.yh.dbj;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray emptyMap = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> mappers = new ArrayList<>(2);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.yh.dbj.DataBinderMapperImpl());
    return mappers;
  }
}
