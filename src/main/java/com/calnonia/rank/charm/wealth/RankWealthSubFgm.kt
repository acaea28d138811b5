/*
 * Shows one wealth ranking sub page inside a BaseLazyFragment. onViewCreated reads a Parcelable
 * PageParams from the "PAGE_PARAMS" argument, then builds a RankWealthSubView presenter for that
 * sub type from the binding and the activity-scoped view model. The onVisible2 and onInvisible2
 * callbacks start and cancel the presenter's countdown. onDestroyView drops both presenter and
 * binding, so visibility callbacks after that reach nothing.
 */
package com.calnonia.rank.charm.wealth

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import app.binding.RankCharmWealthSubBinding
import com.calnonia.main.base.BaseLazyFragment
import com.calnonia.rank.charm.RankCharmWealthViewModel

class RankWealthSubFgm : BaseLazyFragment() {
    private val viewModel: RankCharmWealthViewModel by activityViewModels()
    private var binding: RankCharmWealthSubBinding? = null
    private var presenter: RankWealthSubView? = null

    override fun onVisible2() {
        super.onVisible2()
        // The safe call makes this a no-op when no presenter was built, or after the view has been
        // destroyed.
        presenter?.countdown?.startCountdown()
    }

    override fun onInvisible2() {
        super.onInvisible2()
        presenter?.countdown?.cancelTimer()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding: RankCharmWealthSubBinding = RankCharmWealthSubBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared together with the binding because the presenter's countdown was constructed with
        // that binding.
        presenter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var subType: Int? = null
        // Missing or unreadable page params leave the page without a presenter
        runCatching {
            val params = BundleCompat.getParcelable(requireArguments(), "PAGE_PARAMS", Companion.PageParams::class.java)
            subType = params?.subType
        }
        val viewBinding: RankCharmWealthSubBinding = binding ?: return
        val model: RankCharmWealthViewModel = viewModel
        subType?.let { presenter = RankWealthSubView(this, viewBinding, model, it) }
    }

    companion object {
        const val DEFAULT_SUB_TYPE: Int = 0

        /**
         * The argument holder is parceled as one int. createFromParcel must read fields in the
         * same order that writeToParcel writes them.
         */
        data class PageParams constructor(
            val subType: Int
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PageParams> = object : Parcelable.Creator<PageParams> {
                    override fun createFromParcel(parcel: Parcel): PageParams = PageParams(parcel.readInt())

                    override fun newArray(size: Int): Array<PageParams?> = arrayOfNulls(size)
                }
            }

            /**
             * The contents hold no file descriptors, so no flags are reported.
             */
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(this.subType)
            }

        }
    }
}
