package dialogext

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The behaviour of this dialog's bottom sheet (valid once the dialog exists). */
fun BottomSheetDialogFragment.getBottomSheetBehavior(): BottomSheetBehavior<*> =
    (requireDialog() as BottomSheetDialog).behavior
