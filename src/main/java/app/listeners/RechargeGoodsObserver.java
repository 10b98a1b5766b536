/*
 * Feeds two observed streams into the recharge screen, with mode choosing the branch. Mode 0 puts
 * the goods list into the amount list's adapter and, when only KB goods are shown, checks one
 * item: a product id requested by the activity wins, then the first server-flagged default, then
 * the remembered position, then item 0. Any other mode takes an order result and, on success,
 * opens the VIP order dialog with a payment callback bound to the activity and the order data.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.service.CoroutineUtils;

import com.drake.brv.BindingAdapter;
import com.lordarix.xingju.app.config.ConfigPresenter;
import com.lordarix.xingju.data.response.Resource;
import com.lordarix.xingju.data.response.member.VipGoodsBean;
import com.lordarix.xingju.data.response.member.VipGoodsListBean;
import com.lordarix.xingju.data.response.member.VipOrderPayInfoBean;
import com.lordarix.xingju.databinding.ActivityNewKbRechargeBinding;
import com.lordarix.xingju.ui.activity.NewKBRechargeActivity;
import com.lordarix.xingju.ui.dialog.NewVipOrderDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * 充值商品列表观察者 - 处理商品数据更新
 */
public final class RechargeGoodsObserver implements Observer {

    public final int mode;
    public final NewKBRechargeActivity activity;

    public RechargeGoodsObserver(NewKBRechargeActivity activity, int mode) {
        this.mode = mode;
this.activity = activity;
    }

    /**
     * 商品数据发生变化时的回调
     * 更新RecyclerView的商品数据并设置默认选中商品
     */
    @Override
    public final void onChanged(Object object) {
        switch(mode){
            case 0:
                VipGoodsListBean it= (VipGoodsListBean) object;
                // 更新商品列表数据
                RecyclerView recyclerView = activity.getBinding().amountList;
                BindingAdapter adapter = CoroutineUtils.getBindingAdapter(recyclerView);
                adapter.setModels(it.getItems());

                // Default selection runs only when VIP goods are hidden and KB goods are shown;
                // otherwise the list is replaced and no item is checked here.
                if (!ConfigPresenter.isShowVip() && ConfigPresenter.isShowKb()) {
                    // 设置默认选中商品
                    int defaultPosition = findDefaultSelectedPosition(adapter, it);
                    setDefaultSelection(adapter, defaultPosition, it);
                }
                break;
            default:
                // A failed request shows nothing from this observer.
                Resource resource = (Resource) object;

                // 检查请求是否成功
                if (resource.isSuccessful()) {
                    VipOrderPayInfoBean data = (VipOrderPayInfoBean) resource.getData();

                    // 显示VIP订单支付弹窗
                    NewVipOrderDialog vipOrderDialog = new NewVipOrderDialog(activity);

                    // The finish listener and order info are set before show(), so both are in
                    // place when the dialog appears.
                    vipOrderDialog.setPayFinishListener(new KbRechargePayCallback(activity, data));
                    vipOrderDialog.setOrderInfo(data);
                    vipOrderDialog.show();
                }
                break;
        }

    }

    /**
     * 查找默认选中的商品位置，并记录到activity.defaultSelectIndex
     * @param adapter 数据适配器
     * @return activity.defaultSelectIndex的当前值
     */
    private int findDefaultSelectedPosition(BindingAdapter adapter, VipGoodsListBean rechargeGoodsList) {
        // Index counts every model, including ones that are not VipGoodsBean, so it matches
        // adapter positions. Example: models [A, B flagged default, C whose id equals
        // defaultCheckedProductId] set defaultSelectIndex to 1 at B, then 2 at C, where the loop
        // stops and returns 2.
        int defaultPosition = -1;
        int index = 0;

        Iterable items = adapter.getModels();
        if (items != null) {
            for (Object item : items) {
                if (item instanceof VipGoodsBean) {
                    // 检查是否有默认商品ID且匹配
                    if (activity.defaultCheckedProductId.length() > 0 &&
                            Intrinsics.areEqual(((VipGoodsBean) item).getProduct_id(), activity.defaultCheckedProductId)) {
                        activity.defaultSelectIndex = index;
                        break;
                    }

                    // 检查是否为服务器指定的默认选中商品
                    if (((VipGoodsBean) item).getDefault_select() && defaultPosition == -1) {
                        defaultPosition = index;
                    }

                    if (defaultPosition >= 0) {
                        activity.defaultSelectIndex = defaultPosition;
                    }
                }
                index++;
            }
        }
        // When nothing matches, or the adapter has no models, the field keeps its earlier value,
        // and that value is returned.
        return activity.defaultSelectIndex;
    }

    /**
     * 设置默认选中状态
     * @param adapter 数据适配器
     * @param defaultPosition 默认选中商品的位置
     */
    private void setDefaultSelection(BindingAdapter adapter, int defaultPosition, VipGoodsListBean rechargeGoodsList) {
        if (defaultPosition >= 0) {
            // 使用找到的默认选中商品
            adapter.setChecked(defaultPosition, true);
        } else {
            // 根据之前选中的索引或默认第一项
            if (activity.selectedPosition >= 0 && activity.selectedPosition < rechargeGoodsList.getItems().size()) {
                adapter.setChecked(activity.selectedPosition, true);
            } else {
                adapter.setChecked(0, true);
            }
        }
    }
}
