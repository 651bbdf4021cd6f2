package account.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.common.SharedPreferencesManager
import com.yh.dbj.data.repository.AccountRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The request behind AccountRequestDialog: the account's logout on the server, sent with the
 * stored login's refresh token (an empty one when none is stored, as AccountViewModel.logout
 * does). Each [sendRequest] posts its result to [requestResult]; the server's data, if any, is
 * handed on as text.
 */
class AccountRequestViewModel(
    private val accountRepository: AccountRepository,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {

    private val _requestResult = MutableLiveData<Resource<String>>()
    val requestResult: LiveData<Resource<String>> = _requestResult

    fun sendRequest() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                accountRepository.logout(sharedPreferencesManager.getLogin()?.refreshToken ?: "")
            }
            _requestResult.value = Resource(result.status, result.data?.toString(), result.message, result.code)
        }
    }
}
