/*
 * Runs one level of a grid training game: a number-order drill when the "type" extra is 1,
 * otherwise a memory drill. loadLevel reads every level row of the chosen kind from LitePal,
 * builds the shuffled cell list for the level at levelIndex and lays it out in a grid. Start sets
 * gameStarted and begins a once-per-second timer; each cell click is then routed to
 * checkDigitalAnswer or checkMemoryAnswer. Clearing a level writes "isright" on the current row
 * and "isLock" on the next row, then offers the next level, which goes through resetLevel and
 * loadLevel again.
 */
package com.bridaro.bearing.activty;

import android.content.ContentValues;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.bridaro.bearing.R;
import com.bridaro.bearing.ad.AdActivity;
import com.bridaro.bearing.c.SubModelAdapter;
import com.bridaro.bearing.d.GridSpacingItemDecoration;
import com.bridaro.bearing.e.TimeFormatter;
import com.bridaro.bearing.entity.DigitalModel;
import com.bridaro.bearing.entity.MemoryModel;
import com.bridaro.bearing.entity.StoreModel;
import com.bridaro.bearing.entity.SubMemoryModel;
import com.bridaro.bearing.entity.SubModel;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class DigitalActivity extends AdActivity {
    /**
     * Cells bound to the adapter. loadLevel rebuilds it, and in memory mode the Start button
     * replaces it with a copy whose flags are all cleared.
     */
    private List<SubModel> subModels;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    // 游戏类型: 1-数字训练 2-记忆训练
    private int mode;
    /**
     * 所有关卡
     */
    private List<StoreModel> storeModels;
    /**
     * 数字训练关卡数据
     */
    private List<DigitalModel> digitalModels;
    /**
     * 记忆训练关卡数据
     */
    private List<MemoryModel> memoryModels;
    /**
     * 关卡所在位置下标
     */
    private int levelIndex = 0;
    /**
     * Kept so setupGrid can remove the previous decoration before adding a new one; without this,
     * spacing would stack up on each level reload.
     */
    RecyclerView.ItemDecoration itemDecoration;
    private SubModelAdapter adapter;
    private SubModel currentSubModel;
    /**
     * Adapter position of the last click; checkMemoryAnswer also uses it to index subMemoryModels,
     * which holds the same order as subModels.
     */
    private int clickedPosition;
    private Handler handler = new Handler();
    /**
     * Clicks are ignored until Start sets this; resetLevel clears it and the back button reads it.
     */
    private boolean gameStarted = false;
    /**
     * Number of target cells in a memory level. loadLevel only adds to it, so resetLevel must zero
     * it before each reload.
     */
    private int rightCount = 0;
    @BindView(R.id.tv_show)
    TextView tvShow;
    /**
     * Correct memory clicks so far in the current level.
     */
    int memoryProgress = 0;
    /**
     * Memory cells in shuffled order; a flag of 1 marks a target cell, and this list keeps those
     * flags after Start clears them in subModels.
     */
    private List<SubMemoryModel> subMemoryModels;
    private boolean answeredRight = false;
    /**
     * Elapsed whole seconds, shown after being converted to milliseconds for TimeFormatter.
     */
    private int seconds;
    /**
     * Next number the player must tap in number mode, starting at 1.
     */
    int step = 1;

    /**
     * Reposts itself every 1000 ms, so one post starts an endless chain that only
     * handler.removeCallbacks stops; posting it twice would count two seconds per tick.
     */
    private Runnable timerTask = new Runnable() {
        public void run() {
            seconds++;
            time.setText(new TimeFormatter().format(seconds * 1000));
            handler.postDelayed(timerTask, 1000);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_digital;
    }

    @Override
    protected void initView() {
        topbar.setTitle("数字训练");
        // "pos" must be a valid index into the level table, because loadLevel calls
        // get(levelIndex) on it directly.
        levelIndex = getIntent().getIntExtra("pos", 0);
        mode = getIntent().getIntExtra("type", 1);
        adapter = new SubModelAdapter(null);
        topbar.addLeftBackImageButton().setOnClickListener(this::onTopBarClick);
        loadLevel();
        list.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(this::onItemClick);
        showAds(bannerView);
    }

    private void onTopBarClick(View v) {
        // During a game the timer is paused while the exit dialog is open; the dialog's cancel
        // action posts it again.
        if (gameStarted) {
            handler.removeCallbacks(timerTask);
            showExitDialog();
        } else {
            finish();
        }
    }

    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        currentSubModel = this.adapter.getItem(position);
        if (gameStarted) {
            clickedPosition = position;
            if (mode == 1) {
                checkDigitalAnswer();
            } else {
                checkMemoryAnswer();
            }
        } else {
            Toast.makeText(activity, "请点击开始按钮~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds all level state from the database. It reads mode and levelIndex, so both must
     * already be set.
     */
    private void loadLevel() {
        storeModels = new ArrayList<>();
        subModels = new ArrayList<>();
        subMemoryModels = new ArrayList<>();
        if (mode == 1) {
            digitalModels = LitePal.findAll(DigitalModel.class);
            List<Integer> acounts = digitalModels.get(levelIndex).getAcounts();
            for (DigitalModel model : digitalModels) {
                storeModels.add(new StoreModel(model.getTitle(), model.getLevel(), model.getIsLock(), model.getAcounts(), model.getSpanacount(), model.getTotalacounts()));
            }
            for (Integer i : acounts) {
                // Arguments are the cell's number, its right flag (0 here) and the mode, matching
                // the order used for memory cells below.
                subModels.add(new SubModel(i, 0, 1));
            }
            Collections.shuffle(subModels);
            tvShow.setText("用手指从1到" + storeModels.get(levelIndex).getTotalacounts() + "的顺序依次指出其位置，同时 朗读出声，最终记录所用时间，时间越短，注 意力越高");
        } else {
            memoryModels = LitePal.findAll(MemoryModel.class);
            List<Integer> integerList = memoryModels.get(levelIndex).getAcounts();
            for (MemoryModel model : memoryModels) {
                storeModels.add(new StoreModel(model.getTitle(), model.getLevel(), model.getIsLock(), model.getAcounts(), model.getSpanacount(), model.getTotalacounts()));
            }
            // The first half of the numbers become non-targets and the rest targets. For a size of
            // 5, size / 2 is 2, so numbers 1 and 2 get flag 0 and numbers 3, 4 and 5 get flag 1,
            // leaving rightCount at 3.
            for (int i = 1; i <= integerList.size(); i++) {
                if (i <= integerList.size() / 2) {
                    subMemoryModels.add(new SubMemoryModel(i, 0, 2));
                } else {
                    rightCount++;
                    subMemoryModels.add(new SubMemoryModel(i, 1, 2));
                }
            }
            // Shuffled once; subModels is then copied in this same order so that adapter positions
            // line up with subMemoryModels.
            Collections.shuffle(subMemoryModels);
            if (subMemoryModels != null && subMemoryModels.size() > 0) {
                for (SubMemoryModel model : subMemoryModels) {
                    subModels.add(new SubModel(model.getCheckPos(), model.getIsRight(), model.getType()));
                }
            }
            tvShow.setText("记住亮起来的" + rightCount + "个格子位置，并且点击它");
        }
        adapter.setList(subModels);
        // Uses the span count stored for the current level, so the grid width can differ between
        // levels.
        setupGrid(storeModels.get(levelIndex).getSpanacount());
        list.setLayoutManager(new GridLayoutManager(activity, storeModels.get(levelIndex).getSpanacount()));
    }

    /**
     * 动态配置网格
     *
     * @param spanCount 每行的单元格数
     */
    private void setupGrid(int spanCount) {
        // 移除旧的 ItemDecoration
        if (itemDecoration != null) {
            // Removing the old decoration first keeps spacing from being added twice.
            list.removeItemDecoration(itemDecoration);
        }
        // 添加新的 ItemDecoration
        itemDecoration = new GridSpacingItemDecoration(spanCount, QMUIDisplayHelper.dp2px(activity, 3), QMUIDisplayHelper.dp2px(activity, 3));
        list.setAdapter(adapter);
        list.setLayoutManager(new GridLayoutManager(activity, spanCount));
        list.addItemDecoration(itemDecoration);
    }

    private void nextLevel() {
        // At the last level only a toast is shown and the game state stays as it is.
        if (levelIndex < storeModels.size() - 1) {
            levelIndex++;
            resetLevel();
        } else {
            Toast.makeText(activity, "已经是最后一个关卡了~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检查答案是否正确
     */
    private void checkDigitalAnswer() {
        // Only the cell whose number equals step counts; other clicks do nothing. With a total of
        // 9, taps on 1 through 8 each raise step, and the tap on 9 clears the level.
        if (currentSubModel.getCheckPos() == step) {
            if (step < storeModels.get(levelIndex).getTotalacounts()) {
                step++;
            } else {
                // On the final level nothing is written to the database; only the congratulation
                // toast is shown.
                if (levelIndex < digitalModels.size() - 1) {
                    ContentValues contentValues1 = new ContentValues();
                    ContentValues contentValues2 = new ContentValues();
                    contentValues1.put("isright", 1);
                    contentValues2.put("isLock", 1);
                    // Marks this level as passed and sets the next row's isLock to 1, which the
                    // Next button reads as permission to advance.
                    LitePal.update(DigitalModel.class, contentValues1, digitalModels.get(levelIndex).getId());
                    LitePal.update(DigitalModel.class, contentValues2, digitalModels.get(levelIndex + 1).getId());
                    showNextLevelDialog();
                } else {
                    Toast.makeText(activity, "恭喜您通关", Toast.LENGTH_SHORT).show();
                }
            }
            Log.d("TAG", "acount: " + step);
            // Marks the tapped cell as found and redraws only that item.
            currentSubModel.setIsRight(1);
            adapter.notifyItemChanged(clickedPosition);
        }
    }


    /**
     * 显示退出对话框
     */
    private void showExitDialog() {
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("标题")
                .setMessage("游戏还没有结束，是否退出？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        handler.post(timerTask);
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void checkMemoryAnswer() {
        answeredRight = false;
        SubMemoryModel subModel = subMemoryModels.get(clickedPosition);
        // A click counts only if the cell has not been marked yet and was a target in
        // subMemoryModels, so tapping the same target twice counts once.
        if (currentSubModel.getIsRight() == 0 && subModel.getIsRight() == 1) {
            answeredRight = true;
        }
        if (answeredRight) {
            // With rightCount 3, the first two correct taps raise memoryProgress to 1 and then 2;
            // on the third, 2 + 1 is not below 3, so the level is cleared.
            if (memoryProgress + 1 < rightCount) {
                memoryProgress += 1;
            } else {
                if (levelIndex < memoryModels.size() - 1) {
                    ContentValues contentValues1 = new ContentValues();
                    ContentValues contentValues2 = new ContentValues();
                    contentValues1.put("isright", 1);
                    contentValues2.put("isLock", 1);
                    LitePal.update(MemoryModel.class, contentValues1, memoryModels.get(levelIndex).getId());
                    LitePal.update(MemoryModel.class, contentValues2, memoryModels.get(levelIndex + 1).getId());
                    showNextLevelDialog();
                } else {
                    Toast.makeText(activity, "恭喜您通关", Toast.LENGTH_SHORT).show();
                }
            }
            currentSubModel.setIsRight(1);
            adapter.notifyItemChanged(clickedPosition);
        }
    }

    /**
     * 显示进入下一关的对话框
     */
    private void showNextLevelDialog() {
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("标题")
                .setMessage("恭喜完成, 用时" + time.getText() + " ,是否进入下一关？")
                .addAction("退出", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        finish();
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        nextLevel();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 重置关卡
     */
    private void resetLevel() {
        // The timer must be stopped first; otherwise the old chain would keep running into the new
        // level.
        handler.removeCallbacks(timerTask);
        gameStarted = false;
        step = 1;
        memoryProgress = 0;
        seconds = 0;
        // rightCount must be zeroed here because loadLevel adds to it instead of resetting it.
        rightCount = 0;
        time.setText(new TimeFormatter().format(seconds * 1000));
        loadLevel();
    }

    @OnClick
    public void onClick(View v) {
        // Previous and Start, along with Next, are wired to this method by the generated binding.
        switch (v.getId()) {
            case R.id.pre:
                if (levelIndex > 0) {
                    levelIndex--;
                    resetLevel();
                } else {
                    Toast.makeText(activity, "已经是第一个关卡了~", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.start:
                // 开始游戏
                if (!gameStarted) {
                    gameStarted = true;
                    // Guarded by gameStarted, so repeated Start taps never begin a second timer
                    // chain.
                    handler.post(timerTask);
                    if (mode == 2) {
                        // In memory mode the targets stay visible until Start, then every cell is
                        // redrawn with flag 0 so the player must recall them; the flags are still
                        // in subMemoryModels.
                        subModels = new ArrayList<>();
                        for (SubMemoryModel model : subMemoryModels) {
                            subModels.add(new SubModel(model.getCheckPos(), 0, 2));
                        }
                        adapter.setList(subModels);
                    }
                    Toast.makeText(activity, "游戏开始！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.next:
                // Advancing needs the next level's isLock to be nonzero in the storeModels
                // snapshot taken at the last loadLevel. At the last level this calls nextLevel,
                // which only shows a toast.
                if (levelIndex >= storeModels.size() - 1 || storeModels.get(levelIndex + 1).getIsLock() != 0) {
                    nextLevel();
                } else {
                    Toast.makeText(activity, "请先通关上一关卡", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it does not keep posting to views of an activity that has been
        // destroyed.
        if (handler != null) {
            handler.removeCallbacks(timerTask);
        }
    }

}
