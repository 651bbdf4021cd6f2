/*
 * Loads the carousel sale list for the UI as a one-shot LiveData of the repository's Resource.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.Resource
import com.yh.dbj.bean.response.CarouselSale
import com.yh.dbj.data.repository.CarouselRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CarouselViewModel(private val carouselRepository: CarouselRepository) : ViewModel() {
    fun getCarouselSaleList(): LiveData<Resource<List<CarouselSale>>> = liveData(viewModelScope.coroutineContext) {
        // The repository call is moved to Dispatchers.IO, and the result is emitted back on the
        // builder's viewModelScope context.
        emit(
            withContext(Dispatchers.IO) {
                carouselRepository.getCarouselSaleList()
            }
        )
    }
}
