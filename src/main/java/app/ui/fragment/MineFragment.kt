/*
 * Builds the account screen: a three-column grid of menu entries whose clicks are routed by their
 * title text, plus a header with user ID, name, avatar, phone-binding row and membership state.
 * User data comes from the view model's userInfo LiveData, which is reloaded in every onResume and
 * fed into updateUserInfo. updateUserInfo sets the binding row's visibility and text from
 * register_type and reads membership from UserPrefs. The binding row's click handler later reads
 * the text that updateUserInfo set. Both account dialogs clear the stored user, open LoginActivity
 * and finish the host activity.
 */
package app.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.dorbelor.hotwindgk.R
import com.dorbelor.hotwindgk.adapters.MineItemAdapter
import com.dorbelor.hotwindgk.base.WebActivity
import com.dorbelor.hotwindgk.beans.MineItem
import com.dorbelor.hotwindgk.beans.UserInfoBean
import com.dorbelor.hotwindgk.ui.activitys.LoginActivity
import com.dorbelor.hotwindgk.ui.activitys.LoginPhoneActivity
import com.dorbelor.hotwindgk.ui.activitys.MyFollowActivity
import com.dorbelor.hotwindgk.ui.activitys.SettingActivity
import com.dorbelor.hotwindgk.ui.activitys.VipActivity
import com.dorbelor.hotwindgk.widget.CommonDialog
import app.base.BaseFragment
import app.ext.loadImage
import app.ext.setOnClickListeners
import app.ext.setupRecyclerView
import app.ui.binding.MineFragmentBinding
import app.util.UserPrefs
import app.viewmodel.SchoolViewModel
import com.gyf.immersionbar.ImmersionBar
import me.hgj.jetpackmvvm.base.appContext

/**
 * 我的
 */
class MineFragment : BaseFragment<SchoolViewModel, MineFragmentBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //填充item数据

        mViewBind.run {
            // List order is grid order: with three columns the seven entries fill rows of 3, 3 and
            // 1.
            val listDatas: MutableList<MineItem> = ArrayList<MineItem>()
            listDatas.add(MineItem(R.mipmap.ic_mine_follow, "我的选择", "#FFF8F3"))
            listDatas.add(MineItem(R.mipmap.ic_mine_yinsixieyi, "隐私协议", "#EDFFFE"))
            listDatas.add(MineItem(R.mipmap.ic_mine_userzc, "用户政策", "#FEFAF1"))
            listDatas.add(MineItem(R.mipmap.ic_mine_kefu, "联系客服", "#F7F7FF"))
            listDatas.add(MineItem(R.mipmap.ic_mine_set, "设置", "#F0FBFF"))
            listDatas.add(MineItem(R.mipmap.ic_mine_signout, "退出账号", "#F6F6F6"))
            listDatas.add(MineItem(R.mipmap.ic_mine_zhuxiao, "注销账号", "#F6F6F6"))
            val adt = MineItemAdapter(listDatas)
            // The entry is looked up by position in the adapter's data, and its title is compared
            // with the same literals used above. Renaming a title in the list therefore needs the
            // matching branch changed here, and a title with no branch does nothing when tapped.
            adt.setOnItemClickListener { adapter, view, i ->
                val item = adt.data[i]
                if (item.title == "退出账号") {
                    showSignOutDialog(requireContext())
                } else if (item.title == "注销账号") {
                    showCancelAccountDialog(requireContext())
                } else if (item.title == "我的选择") {
                    startActivity(Intent(appContext, MyFollowActivity::class.java))
                } else if (item.title == "隐私协议") {
                    // WebActivity takes the page address under "arg_url"; of these entries only
                    // "联系客服" also passes "arg_title".
                    val intent = Intent(appContext, WebActivity::class.java)
                    intent.putExtra(
                        "arg_url",
                        "https://storage.example/file/agreement/privace2.html"
                    )
                    startActivity(intent)
                } else if (item.title == "用户政策") {
                    val intent = Intent(appContext, WebActivity::class.java)
                    intent.putExtra(
                        "arg_url",
                        "https://storage.example/file/agreement/userpolicy2.html"
                    )
                    startActivity(intent)
                } else if (item.title == "联系客服") {
                    val intent = Intent(appContext, WebActivity::class.java)
                    intent.putExtra(
                        "arg_url",
                        "https://storage.example/file/agreement/urlservice2.html"
                    )
                    intent.putExtra(
                        "arg_title", "联系客服"
                    )
                    startActivity(intent)
                }else if(item.title == "设置"){
                    startActivity(Intent(appContext, SettingActivity::class.java))
                }else if(item.title == "测试"){
                    startActivity(Intent(appContext, VipActivity::class.java))
                }

            }
            // Three spans and no span-size lookup, so each entry takes one cell.
            rvMineItem.setupRecyclerView(
                adapter = adt,
                layoutManager = GridLayoutManager(context, 3)
            )

            // The ID is read straight from UserPrefs once when the view is built, not from the
            // observed userInfo, so it does not change on later reloads.
            tvUid.setText("ID:" + UserPrefs.getUserId())

            // The cast requires tvPersonalCenter's parent to be a LinearLayout. The status-bar
            // height becomes the top margin so the header sits below the status bar.
            val layoutParams = tvPersonalCenter.getLayoutParams()
            (layoutParams as LinearLayout.LayoutParams).topMargin = ImmersionBar.getStatusBarHeight(requireActivity())

        }

        // The observer is bound to this fragment's lifecycle. Null values return early, so the
        // header keeps its last shown values.
        mViewModel.let { viewModel ->
            viewModel.userInfo.observe(this, Observer { userInfo ->
                updateUserInfo(userInfo ?: return@Observer)
            })

        }

        // One listener serves both rows, and it tells them apart by view identity.
        setOnClickListeners(mViewBind.llVipOpen, mViewBind.llBindPhone) { view ->
            if (view == mViewBind.llBindPhone) {
                // Routing depends on the displayed text. updateUserInfo sets "绑定账号" only for
                // register_type "3" with neither binding, or for an unknown type. Any other text,
                // either a masked phone or "绑定手机号", opens LoginPhoneActivity with the stored user
                // ID.
                if (mViewBind.tvBindType.getText() == "绑定账号") {
                    startActivity(Intent(appContext, LoginActivity::class.java))
                } else {
                    val geneIntent = Intent(appContext, LoginPhoneActivity::class.java)
                    geneIntent.putExtra("arg_userId", UserPrefs.getUserId())
                    startActivity(geneIntent)
                }
            } else if (view == mViewBind.llVipOpen) {
                goActivity(VipActivity::class.java)
            }
        }

    }

    /**
     * Called for each non-null userInfo emission. It rewrites every header widget, so the last
     * emission wins.
     */
    private fun updateUserInfo(userInfo: UserInfoBean) {
        mViewBind.tvUserName.setText(
            if (TextUtils.isEmpty(userInfo.username)) "欢迎使用" else userInfo.username
        )
        mViewBind.ivHead.loadImage(
            userInfo.portrait
        )
        val isVip: Boolean = UserPrefs.isVip()
        // "1" shows the row with a phone or prompt, "2" hides it, "3" depends on the bind flags,
        // and any other value asks to bind an account.
        when (userInfo.register_type) {
            "1" -> {
                mViewBind.llBindPhone.setVisibility(View.VISIBLE)
                // replaceRange(3, 7) masks indices 3 to 6. For example, "12345678901" becomes
                // "123****8901".
                mViewBind.tvBindType.setText(
                    if (TextUtils.isEmpty(userInfo.phone)) "绑定手机号"
                    else userInfo.phone!!.replaceRange(3, 7, "****")
                )
            }
            "2" -> {
                mViewBind.llBindPhone.setVisibility(View.GONE)
            }
            "3" -> {
                // phone_bind is checked first, so wx_bind only matters when no phone is bound.
                if (userInfo.phone_bind) {
                    mViewBind.llBindPhone.setVisibility(View.GONE)
                } else if (userInfo.wx_bind) {
                    mViewBind.llBindPhone.setVisibility(View.VISIBLE)
                    mViewBind.tvBindType.setText(
                        if (TextUtils.isEmpty(userInfo.phone)) "绑定手机号"
                        else userInfo.phone!!.replaceRange(3, 7, "****")
                    )
                } else {
                    mViewBind.llBindPhone.setVisibility(View.VISIBLE)
                    mViewBind.tvBindType.setText("绑定账号")
                }
            }
            else -> {
                mViewBind.llBindPhone.setVisibility(View.VISIBLE)
                mViewBind.tvBindType.setText("绑定账号")
            }
        }
        // Membership comes from UserPrefs, not from userInfo.
        mViewBind.ivVipState.setImageResource(
            if (isVip) R.mipmap.vip else R.mipmap.vipblack
        )
        mViewBind.ivBindPhone.setImageResource(
            if (TextUtils.isEmpty(userInfo.phone)) R.mipmap.ic_bind_phone else R.mipmap.ic_update_bind_phone
        )
        mViewBind.tvVipOpen.setText(
            if (isVip) "已开通" else "开通会员"
        )
        // A disabled row ignores clicks, so members cannot open VipActivity from here.
        mViewBind.llVipOpen.setEnabled(
            !isVip
        )
    }

    /**
     * 退出登录
     */
    private fun showSignOutDialog(context: Context) {
        // In both account dialogs the left button confirms. The right button gets only a label and
        // no listener here.
        val dialog = CommonDialog(context)
        dialog.setMessageGravity(Gravity.CENTER_HORIZONTAL)
        dialog.setTitle("温馨提示")
        dialog.setMessage("确定退出账号吗？")
        dialog.setLeftText("确认")
        val click = View.OnClickListener {
            // 退出账号
            UserPrefs.clearUser()
            val intent = Intent(appContext, LoginActivity::class.java)
            startActivity(intent)
            // Finishing the host activity after starting LoginActivity keeps Back from returning
            // to this logged-out screen.
            requireActivity().finish()
        }
        dialog.setLeftClick(click)
        dialog.setRightText("取消")
        dialog.showSafely()
    }

    /**
     * 注销账号
     */
    private fun showCancelAccountDialog(context: Context) {
        // The confirm action is the same as in showSignOutDialog: clear the stored user, open
        // LoginActivity, then finish the host activity.
        val dialog = CommonDialog(context)
        dialog.setMessageGravity(Gravity.CENTER_HORIZONTAL)
        dialog.setTitle("温馨提示")
        dialog.setMessage("确定注销账号吗？")
        dialog.setLeftText("确认")
        val click = View.OnClickListener {
            // 退出账号
            UserPrefs.clearUser()
            val intent = Intent(appContext, LoginActivity::class.java)
            startActivity(intent)
            requireActivity().finish()
        }
        dialog.setLeftClick(click)
        dialog.setRightText("取消")
        dialog.showSafely()
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the header after returning from login, binding or
        // VIP screens.
        mViewModel.loadUserInfo()
    }

    override fun onActivityResultReceived(result: ActivityResult) {
        super.onActivityResultReceived(result)
        // Only the label changes here. The VIP icon and the row's enabled state wait for the next
        // userInfo emission.
        if (UserPrefs.isVip()) {
            mViewBind.tvVipOpen.setText("已开通")
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_mine
    }

}
