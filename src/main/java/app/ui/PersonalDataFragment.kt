package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import account.select.ChangeSignNameDialog
import app.binding.PersonalDataBinding
import com.yh.dbj.AppBootstrap

/**
 * The personal-data page of the Mine tab (MineProcessActivity PERSONAL_DATA): the account's sign
 * name and mobile, and the screens that change them: the password (ChangePasswordFragment), the
 * mobile binding (BindPhoneFragment), the account and password of an auto-registered account of
 * the change type Account/Info gives (ModifyAccountFragment) and the sign name (the
 * ChangeSignNameDialog dialog). Each screen takes this page's place; they close the host when done.
 */
class PersonalDataFragment : BaseBindingFragment<PersonalDataBinding>({ inflater, container ->
    PersonalDataBinding.inflate(inflater, container, false)
}) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val preferences = AppBootstrap.sharedPreferencesManager
        val userInfo = preferences.getUserInfo()
        val changeAccountType = userInfo?.changeAccountEnum ?: 0
        binding.signNameText.text = userInfo?.signName ?: preferences.login?.signName
        binding.mobileText.text = userInfo?.mobile
        // ModifyAccountFragment serves change types 1-4 only; an account of no type has nothing to set.
        binding.modifyAccountRow.visibility = if (changeAccountType == 0) View.GONE else View.VISIBLE
        binding.changePasswordRow.setOnClickListener { showPage(ChangePasswordFragment.newInstance()) }
        binding.bindPhoneRow.setOnClickListener { showPage(BindPhoneFragment.newInstance()) }
        binding.modifyAccountRow.setOnClickListener {
            showPage(ModifyAccountFragment.newInstance(Bundle().apply {
                putInt("KEY_CHANGE_ACCOUNT_TYPE", changeAccountType)
            }))
        }
        binding.changeSignNameRow.setOnClickListener {
            val dialog = ChangeSignNameDialog.newInstance(preferences.getStringOrDefault("key_token", null) ?: "")
            dialog.setListener(object : ChangeSignNameDialog.OnConfirmListener {
                override fun onConfirm(signName: String, password: String) {
                    this@PersonalDataFragment.binding?.signNameText?.text = signName
                }
            })
            dialog.show(childFragmentManager, "")
        }
    }

    private fun showPage(page: Fragment) {
        parentFragmentManager.beginTransaction().replace(id, page).addToBackStack(null).commit()
    }

    companion object {
        fun newInstance() = PersonalDataFragment()
    }
}
