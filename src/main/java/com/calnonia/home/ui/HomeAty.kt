package com.calnonia.home.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.HomeBinding
import com.calnonia.home.vm.HomeViewModel
import com.calnonia.main.base.AppBaseActivity
import com.calnonia.main.base.applife.base.AppLifecycleDispatcher
import com.calnonia.main.contact.ContactManager
import com.calnonia.main.model.view.HomeModel

/**
 * The home screen: the rooms, messages and mine pages under one tab bar. An intent may carry a
 * HomeModel under "homemodel_key" to pick the page and the rooms page's own tab.
 */
class HomeAty : AppBaseActivity(), ContactHomeCallback {

    /** Shared with the pages through activityViewModels. */
    val viewModel: HomeViewModel by viewModels()

    lateinit var binding: HomeBinding

    /** The tab bar and pager, built on first use, after the content view is set. */
    val homeView: Lazy<TabLayoutInitializer> = lazy { TabLayoutInitializer(this, binding) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        homeView.value
        showHomeModel(intent)
        // The mine page loads the user each time this is called: first at start.
        notifyUserUpdate()
        // The home screen is the app's main screen: the long connection and the private-message
        // observers live while it does.
        AppLifecycleDispatcher.instance.onMainCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLifecycleDispatcher.instance.onMainDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showHomeModel(intent)
    }

    override fun onStart() {
        super.onStart()
        requestUnRead(this)
    }

    /** Opens the page the model names and hands the model on to the rooms page. */
    private fun showHomeModel(intent: Intent?) {
        @Suppress("DEPRECATION")
        val homeModel = intent?.getParcelableExtra<HomeModel>("homemodel_key") ?: return
        homeView.value.viewBinding.viewPager.setCurrentItem(homeModel.tab_type, false)
        viewModel.getLiveDataMap().put("homemodel_key", homeModel)
    }

    /** Tells the mine page to load the user again, through the activity's store. */
    override fun notifyUserUpdate() {
        val store = normalViewModel.localSavedHandler
        store.put("userUpdate_key", ((store.get("userUpdate_key") as Int?) ?: 0) + 1)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, HomeAty::class.java))
        }

        /** Reloads the contacts, whose unread counts the messages tab shows. */
        @JvmStatic
        fun requestUnRead(aty: HomeAty) {
            ContactManager.innerRefresh()
        }
    }
}
