package com.yh.dbj.viewmodel;

import injection.FactoryMarker;
import validation.ProvisionChecks;

public final class PreloadingViewModelNameDecoder implements FactoryMarker {
  public static String getDecodedClassName() {
    return ProvisionChecks.requireProvided(PreloadingViewModelName.getClassName());
  }
}
