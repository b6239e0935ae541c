/*
 * Shows and edits the signed-in user's profile (avatar, nickname, sex, phone, birthday) in a
 * navigation-hosted screen. Every edit goes through the shared SettingViewModel: sex and birthday
 * are saved with a partial UserInfoSaveForm, and on success the cached userInfo is patched and
 * pushed into userInfoLiveData. initData either fetches the profile or draws the cached copy, then
 * observes userInfoLiveData so each later update redraws the rows through updateUserInfo. The
 * avatar and nickname rows only navigate to other destinations.
 */
package com.sx.setting.mvvm.fragment

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.sx.baseui.dialog.OnTimeSelectListener
import com.sx.baseui.dialog.TimePickerDialog
import com.sx.core.base.BaseFragment
import com.sx.core.consts.ActionType
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.finishActivity
import com.sx.core.ktx.setThrottledClickListener
import screen.ScreenUtils
import com.sx.setting.R
import com.sx.setting.api.bean.SettingUserInfo
import com.sx.setting.api.bean.UserInfoSaveForm
import com.sx.setting.databinding.FragmentSettingUserInfoBinding
import com.sx.setting.mvvm.dialog.SexSelectDialog
import com.sx.setting.mvvm.dialog.SexSelectListener
import com.sx.setting.mvvm.vm.SettingViewModel
import model.SexType
import app.imageloader.load
import app.imageloader.loadImageWithPlaceholder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class UserInfoFragment : BaseFragment<FragmentSettingUserInfoBinding>() {
    /**
     * Obtained lazily through BaseFragment's obtainViewModel and cast to SettingViewModel; it
     * holds the cached userInfo, the LiveData and the agreement flag read below.
     */
    private val settingViewModel by lazy {
        obtainViewModel(
            SettingViewModel::class.java
        ) as SettingViewModel
    }

    override fun getLayoutId() = R.layout.fragment_setting_user_info

    override fun initView() {
        bindView.titleLayout.titleBar.setPadding(
            0,
            ScreenUtils.getStatusBarHeight(requireContext()), 0, 0
        )
        // When agreement is ActionType.USER_INFO the whole activity is closed; otherwise only this
        // destination is popped from the navigation back stack.
        bindView.titleLayout.backIv.setThrottledClickListener {
            if (settingViewModel.agreement == ActionType.USER_INFO) {
                finishActivity()
            } else {
                findNavController().navigateUp()
            }
        }
        bindView.titleLayout.titleTv.text = "个人信息"
        bindView.sbAccountInfo.setThrottledClickListener {
            findNavController().navigate(R.id.action_userInfoSettingFragment_to_userCoverFragment)
        }

        bindView.sbNickname.setThrottledClickListener {
            findNavController().navigate(R.id.action_userInfoSettingFragment_to_nicknameFragment)
        }

        // The form carries only the sex field, so just that field is sent; the cached profile is
        // changed only inside the success callback of updateUserInfo.
        bindView.sbSex.setThrottledClickListener {
            val dialog = SexSelectDialog(requireContext())
            dialog.setListener(object : SexSelectListener {
                override fun onSexSelected(sex: SexType) {
                    val saveForm = UserInfoSaveForm()
                    saveForm.sex = sex.value
                    settingViewModel.updateUserInfo(saveForm) {
                        // Stored as the string form of SexType.value, because the display code
                        // compares sex against "1" and "2".
                        settingViewModel.userInfo?.sex = sex.value.toString()
                        // Reassigning the same object to the LiveData triggers the observer set in
                        // initData, which redraws every row.
                        settingViewModel.userInfoLiveData.value = settingViewModel.userInfo
                    }
                }

            }).show()
        }

        bindView.sbBirthday.setThrottledClickListener {
            // The same yyyy-MM-dd pattern parses the cached birthday and formats the picked date,
            // so a saved value such as 1990-05-20 parses back to the same day.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            val birthday = settingViewModel.userInfo?.birthday
            // A null or empty birthday leaves the calendar at the current time, so the picker
            // opens on today.
            if (birthday != null && birthday.isNotEmpty()) {
                val date = dateFormat.parse(birthday)
                calendar.time = date
            }
            val timeArr = ScreenUtils.getScreenSize(requireContext())
            // Calendar months are zero-based, so month 0 with day 1 gives 1 January 1920 as the
            // earliest selectable date; the latest is the current time.
            val startDate = Calendar.getInstance()
            startDate.set(Calendar.YEAR, 1920)
            startDate.set(Calendar.MONTH, 0)
            startDate.set(Calendar.DAY_OF_MONTH, 1)
            val builder = TimePickerDialog(
                requireContext(), "", calendar,
                startDate, Calendar.getInstance(),
                null, true, true, true,
                intArrayOf(5, 17, 3, 17, 17, 17)
            )
            builder.setOnTimeSelectListener(object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date) {
                    val dateStr = dateFormat.format(date)
                    val saveForm = UserInfoSaveForm()
                    saveForm.birthday = dateStr
                    settingViewModel.updateUserInfo(saveForm) {
                        settingViewModel.userInfo?.birthday = dateStr
                        settingViewModel.userInfoLiveData.value = settingViewModel.userInfo
                    }
                }

            })
            // Passes the first entry of the screen size array to setWidth before showing the
            // picker.
            builder.setTextColors(ContextCompat.getColor(requireContext(), R.color.color_setting_text1), ContextCompat.getColor(requireContext(), R.color.color_setting_text2), ContextCompat.getColor(requireContext(), R.color.color_setting_main1), ContextCompat.getColor(requireContext(), R.color.color_setting_text2)).setBackground(ContextCompat.getColor(requireContext(), R.color.color_setting_bg1), R.drawable.shape_wheel_r18_bg).setWidth(timeArr[0]).show()
        }
    }

    override fun initData() {
        // With no cached profile the rows stay empty until fetchUserInfo delivers data through the
        // observer; a cached profile is drawn at once.
        if (settingViewModel.userInfo == null) {
            settingViewModel.fetchUserInfo()
        } else {
            bindView.avatarImageView.loadImageWithPlaceholder(
                ImageUrlHelper.getImageUrl(settingViewModel.userInfo?.coverImage),
                R.drawable.ic_default_head
            )
            bindView.sbNickname.rightView.text = settingViewModel.userInfo?.nickname
            bindView.sbSex.rightView.text =
                if (settingViewModel.userInfo?.sex == "1") "男" else if (settingViewModel.userInfo?.sex == "2") "女" else "请选择"

            bindView.phoneBar.rightView.text = settingViewModel.userInfo?.mobile
            bindView.sbBirthday.rightView.text = settingViewModel.userInfo?.birthday ?: "请选择"
        }
        // The fragment itself is the lifecycle owner, so updates arrive only while it is active.
        settingViewModel.userInfoLiveData.observe(this) { userInfo -> updateUserInfo(userInfo) }
    }

    /**
     * Repeats the row formatting of initData's cached branch, so a change to how a row is shown
     * must be made in both places.
     */
    private fun updateUserInfo(userInfo: SettingUserInfo) {
        bindView.avatarImageView.loadImageWithPlaceholder(
            ImageUrlHelper.getImageUrl(userInfo.coverImage),
            R.drawable.ic_default_head
        )
        bindView.sbNickname.rightView.text = userInfo.nickname
        bindView.sbSex.rightView.text =
            if (userInfo.sex == "1") "男" else if (userInfo.sex == "2") "女" else "请选择"
        bindView.phoneBar.rightView.text = userInfo.mobile
        bindView.sbBirthday.rightView.text = userInfo.birthday ?: "请选择"
    }

}
