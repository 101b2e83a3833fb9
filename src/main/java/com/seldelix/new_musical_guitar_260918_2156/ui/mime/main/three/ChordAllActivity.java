/*
 * Browses a chord catalogue through three linked lists: horizontal root tabs, horizontal type
 * chips and a three-column chord grid. initView builds the adapters and asks the presenter to
 * reload, and the view callbacks then cascade. getChordMenuSuccess fills the roots and selects the
 * first one. selectRoot empties the types and grid and passes the root name to the presenter.
 * getChordTypesSuccess fills the chips and passes on the first type's name, and
 * getChordGridSuccess fills the grid. The selected root and the VIP state decide from which grid
 * position cells are locked; a locked cell goes to the VIP flow, an unlocked one opens
 * ChordActivity.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three;

import app.core.AlbumPresenter;
import app.core.ChordView2;
import app.core.ChordPresenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldelix.new_musical_guitar_260918_2156.databinding.ActivityChordAllBinding;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.ChordGridAdapter;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.ChordRootTabAdapter;
import com.seldelix.new_musical_guitar_260918_2156.ui.adapter.ChordTypeChipAdapter;
import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.one.GuitarActivity;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.lorvadex.module_user.utils.UserInfoUtils;
import com.wytyq.tunerlitevtb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChordAllActivity extends BaseActivity<ActivityChordAllBinding, AlbumPresenter> implements ChordView2 {

    /**
     * Root name to chord list, kept from getChordMenuSuccess; it is null until then, and
     * selectRoot ignores taps while it is null. The tabs come from its key set, so their order
     * follows the map's iteration order.
     */
    private Map<String, List<ChordEntity>> rootMap;

    private ChordRootTabAdapter rootAdapter;
    private ChordTypeChipAdapter typeAdapter;
    private ChordGridAdapter gridAdapter;

    /**
     * These lists belong to the activity; each adapter is handed a new ArrayList copy of them
     * rather than the list itself.
     */
    private final List<String> roots = new ArrayList<>();
    private final List<ChordEntity> typeList = new ArrayList<>();
    private final List<ChordEntity> gridList = new ArrayList<>();

    /**
     * Empty until a root is picked, and isFreeRoot treats it as not free, so before the first
     * selection a non-VIP user gets a lock index of 0.
     */
    private String selectedRoot = "";

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        rootAdapter.setOnItemClickLitener((view, position, item) -> selectRoot(position));

        typeAdapter.setOnItemClickLitener((view, position, item) -> selectType(position));

        gridAdapter.setOnItemClickLitener((view, position, item) -> {
            ChordEntity entity = (ChordEntity) item;
            // The lock check uses the adapter position, not the entity, so it depends on the index
            // set by updateLockIndex.
            if (gridAdapter.isLocked(position)) {
                VTBUserVipUtil.useFunctionWithFirstFree(this, false);
            } else {
                ShowEntity(entity);
            }
        });
    }

    private void ShowEntity(ChordEntity chordEntity) {
        // The entity travels as an extra under "chord", which requires ChordEntity to be
        // Serializable or Parcelable.
        Intent intent = new Intent(mContext, ChordActivity.class);
        intent.putExtra("chord", chordEntity);
        startActivity(intent);
    }

    private void selectRoot(int position) {
        // Out-of-range positions and taps that arrive before the menu has loaded are ignored.
        if (position < 0 || position >= roots.size() || rootMap == null) return;
        selectedRoot = roots.get(position);
        rootAdapter.setSelectedIndex(position);
        // Re-submits the roots so the tabs are rebound after the selected index changes.
        rootAdapter.addAllAndClear(new ArrayList<>(roots));

        ((ActivityChordAllBinding) binding).rvRoot.scrollToPosition(position);

        // clear types and grid until the new root's data arrives
        typeList.clear();
        // The chip highlight goes back to the first chip, so a new root never keeps the previous
        // root's type index.
        typeAdapter.setSelectedIndex(0);
        typeAdapter.addAllAndClear(new ArrayList<>());
        gridList.clear();
        gridAdapter.addAllAndClear(new ArrayList<>());

        // Only the root name is handed to the presenter; the chips are refilled later in
        // getChordTypesSuccess.
        presenter.showError(roots.get(position));
    }

    private void selectType(int position) {
        if (position < 0 || position >= typeList.size()) return;
        typeAdapter.setSelectedIndex(position);
        typeAdapter.addAllAndClear(new ArrayList<>(typeList));

        ChordEntity entity = typeList.get(position);
        presenter.showMessage(entity.getName());
    }

    /**
     * Only the exact strings "A", "A#" and "B" count; null and any other string, such as "C" or
     * "a", return false.
     */
    private boolean isFreeRoot(String r) {
        if (r == null) return false;
        return "A".equals(r) || "A#".equals(r) || "B".equals(r);
    }

    private void updateLockIndex() {
        // Non-VIP users: first 3 items free for A/A#/B, everything locked for other roots.
        // Otherwise nothing is locked.
        int lockFrom;
        // Example: when VIP prompts are on and the user is not VIP, root "A#" gives lockFrom 3, so
        // positions 0 to 2 open and 3 onward are locked; root "C" gives 0, which locks every cell.
        if (VTBUserVipUtil.needShowVip() && !UserInfoUtils.getInstance().isVip()) {
            lockFrom = isFreeRoot(selectedRoot) ? 3 : 0;
        } else {
            // Integer.MAX_VALUE is beyond any real position, so no cell counts as locked.
            lockFrom = Integer.MAX_VALUE;
        }
        gridAdapter.setLockFromIndex(lockFrom);
    }

    @Override
    public void getChordMenuSuccess(Map<String, List<ChordEntity>> allMap) {
        hideLoadingDialog();

        rootMap = allMap;
        roots.clear();
        // A null map leaves roots empty, so the branch below clears all three lists and nothing is
        // selected.
        if (allMap != null) roots.addAll(allMap.keySet());

        if (roots.isEmpty()) {
            rootAdapter.addAllAndClear(new ArrayList<>());
            typeAdapter.addAllAndClear(new ArrayList<>());
            gridList.clear();
            gridAdapter.addAllAndClear(new ArrayList<>());
            return;
        }

        // Default select first root and load first type/grid.
        selectRoot(0);
    }

    @Override
    public void getChordTypesSuccess(List<ChordEntity> types) {
        typeList.clear();
        // A null types list is treated as empty: the chips clear and the else branch clears the
        // grid.
        if (types != null) typeList.addAll(types);

        // default highlight first
        typeAdapter.setSelectedIndex(0);
        typeAdapter.addAllAndClear(new ArrayList<>(typeList));
        ((ActivityChordAllBinding) binding).rvType.scrollToPosition(0);

        if (!typeList.isEmpty()) {
            // Passes the first type's name to the presenter, making the same call that selectType
            // makes for position 0, so a new root gets its first type without a tap.
            presenter.showMessage(typeList.get(0).getName());
        } else {
            gridList.clear();
            gridAdapter.addAllAndClear(new ArrayList<>());
        }
    }

    @Override
    public void getChordGridSuccess(List<ChordEntity> gridItems) {
        // The lock index is recomputed before the new items are bound, so it reflects the current
        // root and VIP state.
        updateLockIndex();
        gridList.clear();
        if (gridItems != null) gridList.addAll(gridItems);

        gridAdapter.addAllAndClear(new ArrayList<>(gridList));
        ((ActivityChordAllBinding) binding).rv.scrollToPosition(0);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // Root tabs (horizontal)
        rootAdapter = new ChordRootTabAdapter(this, null, R.layout.item_chord_root_tab);
        ((ActivityChordAllBinding) binding).rvRoot.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((ActivityChordAllBinding) binding).rvRoot.setAdapter(rootAdapter);

        // Type chips (horizontal)
        typeAdapter = new ChordTypeChipAdapter(this, null, R.layout.item_chord_type_chip);
        ((ActivityChordAllBinding) binding).rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((ActivityChordAllBinding) binding).rvType.setAdapter(typeAdapter);

        // Grid
        gridAdapter = new ChordGridAdapter(this, null, R.layout.item_chord_grid);
        ((ActivityChordAllBinding) binding).rv.setLayoutManager(new GridLayoutManager(this, 3));
        ((ActivityChordAllBinding) binding).rv.setAdapter(gridAdapter);

        updateLockIndex();

        // Create presenter and load the chord menu
        createPresenter(new ChordPresenter(this));
        // The adapters must already exist at this point, because the callbacks triggered by reload
        // write into them.
        presenter.reload();
    }

    @Override
    public void onClickCallback(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_title_back) {
            finish();
        } else if (vId == R.id.tv_title_right) {
            skipAct(ChordCollectActivity.class);
        } else if (vId == R.id.iv_hand) {
            skipAct(GuitarActivity.class);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord_all);

        // On API 21 and up, the layout extends behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluate lock state.
        if (gridAdapter != null) {
            updateLockIndex();
            gridAdapter.addAllAndClear(new ArrayList<>(gridList));
        }
    }
}
