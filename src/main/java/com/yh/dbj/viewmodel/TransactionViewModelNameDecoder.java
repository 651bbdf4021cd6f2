package com.yh.dbj.viewmodel;

import injection.FactoryMarker;
import validation.ProvisionChecks;

public final class TransactionViewModelNameDecoder implements FactoryMarker {
  public static String getDecodedClassName() {
    return ProvisionChecks.requireProvided(TransactionViewModelName.getClassName());
  }
}
