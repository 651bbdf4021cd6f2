package com.yh.dbj.base;

/**
 * Injects the members of BaseActivity itself; the activity component implements it.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
