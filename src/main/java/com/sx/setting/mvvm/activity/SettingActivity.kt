/*
 * Hosts the settings navigation graph and uses the routed jumpType to decide its start screen.
 * NORMAL keeps the graph the layout sets up, USER_INFO starts at userInfoSettingFragment, and any
 * other value, null included, reinflates the graph with its default start.
 */
package com.sx.setting.mvvm.activity

import android.os.Bundle
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.core.base.SxBaseActivity
import com.sx.core.consts.ActionType
import com.sx.setting.R
import com.sx.setting.databinding.ActivitySettingBinding
import com.sx.setting.mvvm.vm.SettingViewModel
import kotlin.jvm.JvmField

@Route(path = "/setting/main")
class SettingActivity:SxBaseActivity<ActivitySettingBinding>() {

    private val viewModel by lazy { getViewModel(SettingViewModel::class.java) }

    @Autowired(name = "jumpType")
    @JvmField
    var jumpType: ActionType? = null
    override fun observeData() {

    }

    override fun onLayoutInflated() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        // jumpType is handed to the view model before the graph is set up.
        viewModel.agreement = jumpType

        setupNavGraph()
    }

    private fun setupNavGraph() {
        if(jumpType == ActionType.NORMAL){
            return
        }
        val controller = Navigation.findNavController(this, R.id.setting_fragment)
        val navGraph = controller.navInflater.inflate(R.navigation.setting_navigation)
        when(jumpType){
            ActionType.USER_INFO->navGraph.setStartDestination(R.id.userInfoSettingFragment)
            else->{

            }
        }
        // Assigning the graph replaces the one the NavHost had and shows its start destination.
        controller.graph = navGraph
    }
}
