/*
 * Dialog that inflates its layout through view binding in onCreateView, uses that binding in
 * onViewCreated, and closes when its image view is tapped.
 */
package com.lordarix.xingju.ui.activity.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordarix.xingju.databinding.FragmentRankRuleBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import util.logI

class RankRuleDialogFragment : BaseDialogFragment() {

    private var binding: FragmentRankRuleBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRankRuleBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        logI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If no binding was created, this returns early and the image view gets no click handler.
        val binding = binding ?: return

        binding.imageView.setOnClickListener {
            dismiss()
        }

    }

}
