/*
 * Edits the user's nickname and saves it through the shared SettingViewModel. Every keystroke runs
 * through ClipboardUtils2.filterText, and the save button is greyed out and made unclickable while
 * the trimmed nickname is empty, shorter than two characters or the same as the stored one. After
 * a successful save, the cached user info is updated and pushed to userInfoLiveData before the
 * screen closes.
 */
package com.sx.setting.mvvm.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.sx.core.base.BaseFragment
import com.sx.core.ktx.setClickListener
import com.sx.core.utils.ClipboardUtils2
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.api.bean.UserInfoSaveForm
import com.sx.setting.databinding.FragmentSettingNicknameBinding
import com.sx.setting.mvvm.vm.SettingViewModel

class NicknameFragment : BaseFragment<FragmentSettingNicknameBinding>() {

    private val viewModel: SettingViewModel by lazy {
        obtainViewModel(SettingViewModel::class.java)
    }

    override fun initView() {
        bindView.titleLayout.titleBar.setPadding(
            0, ScreenUtils.getStatusBarHeight(requireContext()), 0, 0
        )
        bindView.titleLayout.backIv.setClickListener {
            findNavController().navigateUp()
        }
        bindView.titleLayout.titleTv.text = "个人信息"
        bindView.titleLayout.rightTv.visibility = View.VISIBLE
        bindView.titleLayout.rightTv.setClickListener {
            // Only the nickname field of the save form is filled.
            val userInfo = UserInfoSaveForm()
            val nickname = bindView.nicknameEditText.text.toString()
            userInfo.nickname = nickname
            viewModel.updateUserInfo(userInfo) {
                val info = viewModel.userInfo
                info?.nickname = nickname
                // The LiveData is reassigned with the same object so that its observers see the
                // new nickname.
                viewModel.userInfoLiveData.value = viewModel.userInfo
                findNavController().navigateUp()
            }
        }
        bindView.nicknameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = bindView.nicknameEditText.text.toString()
                val filterText = ClipboardUtils2.filterText(text)
                // Replacing the text runs the watcher again, but the filtered text is then
                // unchanged, so the replacement cannot loop. The cursor is moved to the end
                // because setText would otherwise reset it.
                if (text != filterText) {
                    bindView.nicknameEditText.setText(filterText)
                    bindView.nicknameEditText.setSelection(filterText.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                val nickname = bindView.nicknameEditText.text.toString().trim()
                val isNicknameEmpty = nickname.isEmpty()
                val isNicknameUnchanged = nickname == viewModel.userInfo?.nickname
                // Trimming comes first, so " a " is treated as "a" with length 1 and the button
                // stays disabled.
                val isNicknameTooShort = nickname.length < 2
                val shouldDisableSaveButton = isNicknameEmpty || isNicknameUnchanged || isNicknameTooShort
                updateRightButton(shouldDisableSaveButton)
            }

        })
    }

    private fun updateRightButton(isDisabled: Boolean) {
        bindView.titleLayout.rightTv.setTextColor(
            ContextCompat.getColor(
                bindView.titleLayout.rightTv.context,
                if (isDisabled) R.color.color_setting_text2 else R.color.color_setting_fun
            )
        )
        // Disabling only changes the colour and the clickable flag; the view stays visible.
        bindView.titleLayout.rightTv.isClickable = !isDisabled
    }

    override fun getLayoutId(): Int = R.layout.fragment_setting_nickname

    override fun initData() {
        // Filling the field fires the watcher, which finds the text equal to the stored nickname
        // and starts the button out disabled. A null user info leaves the field empty, which also
        // disables the button.
        bindView.nicknameEditText.setText(viewModel.userInfo?.nickname)
    }

}
