package com.yh.dbj.viewmodel

/**
 * Factory used by the Mine page; it hands out the same shared view models as GlobalViewModelFactory.
 */
class ViewModelFactory : GlobalViewModelFactory()
