package com.yh.dbj.viewmodel;

import injection.FactoryMarker;
import validation.ProvisionChecks;

public final class PlaceBetComboViewModelNameDecoder implements FactoryMarker {
  public static String getDecodedClassName() {
    return ProvisionChecks.requireProvided(PlaceBetComboViewModelName.getClassName());
  }
}
