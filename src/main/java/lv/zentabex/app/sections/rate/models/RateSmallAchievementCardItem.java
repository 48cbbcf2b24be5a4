/*
 * Shows an achievement as a small icon-only card and owns the hl-to-drawable mapping that the
 * full-size card also uses. The drawable id is resolved once in the constructor and loaded with
 * Glide on each bind. The id is built the same way as in RateAchievementCardItem, so both card
 * kinds give the same number for the same achievement.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import lv.zentabex.api.rate.struct.AchievementItem;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.RateSmallAchievementCardHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class RateSmallAchievementCardItem extends RecyclerItem<RateSmallAchievementCardHolder> {
    private final AchievementItem achievementItem;
    private final int resourceId;

    public RateSmallAchievementCardItem(AchievementItem achievementItem) {
        this.achievementItem = achievementItem;
        // A null hl throws NullPointerException from the string switch, and an unmatched hl leaves
        // resourceId at 0.
        this.resourceId = getResourceIdFromHL(achievementItem.hl);
    }

    @Override
    public int getViewType() {
        return R.layout.rate_small_achievement_card;
    }

    @Override
    public long getId() {
        // Same formula as the full card: the caption hash plus the unlock time, added as int and
        // wrapping on overflow.
        return achievementItem.caption.hashCode() + achievementItem.unlockedTs.intValue();
    }

    @Override
    public RateSmallAchievementCardHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        return new RateSmallAchievementCardHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void setViewHolder(RateSmallAchievementCardHolder holder) {
        // Glide is given the stored resource id, which is 0 for an unmatched hl.
        Glide.with(holder.getContext()).load(resourceId).into(holder.image);
    }

    /**
     * Matches the whole string exactly, so case and dashes count, and keys come in two-part and
     * three-part forms. Several three-part keys reuse the drawable of a two-part key: "1-1-1"
     * returns the same drawable as "1-1", and "3-1-1" and "3-1-2" both return the one for "3-1". A
     * key with no case, such as "9-1" or "1-3", falls through to return 0.
     */
    public static int getResourceIdFromHL(String hl) {
        switch (hl) {
            case "1-1":
                return R.drawable.rate_achievement_vir_01_pbt;
            case "2-1":
                return R.drawable.rate_achievement_vir_02_pbl;
            case "3-1":
                return R.drawable.rate_achievement_uni_ze;
            case "4-1":
                return R.drawable.rate_achievement_uni_su;
            case "5-1":
                return R.drawable.rate_achievement_uni_br;
            case "6-1":
                return R.drawable.rate_achievement_vir_03_tde;
            case "7-0":
                return R.drawable.rate_achievement_uni_50b;
            case "8-0":
                return R.drawable.rate_achievement_uni_100b;
            case "1-2":
                return R.drawable.rate_achievement_dzi_01_pbt;
            case "2-2":
                return R.drawable.rate_achievement_dzi_02_pbl;
            case "3-2":
                return R.drawable.rate_achievement_dzi_ze;
            case "4-2":
                return R.drawable.rate_achievement_dzi_su;
            case "5-2":
                return R.drawable.rate_achievement_dzi_br;
            case "6-2":
                return R.drawable.rate_achievement_dzi_03_tde;
            case "1-6":
                return R.drawable.rate_achievement_ain_01_pbt;
            case "2-6":
                return R.drawable.rate_achievement_ain_02_pbl;
            case "3-6":
                return R.drawable.rate_achievement_ain_ze;
            case "4-6":
                return R.drawable.rate_achievement_ain_su;
            case "5-6":
                return R.drawable.rate_achievement_ain_br;
            case "6-6":
                return R.drawable.rate_achievement_ain_03_tde;
            case "1-7":
                return R.drawable.rate_achievement_ber_01_pbt;
            case "2-7":
                return R.drawable.rate_achievement_ber_02_pbl;
            case "3-7":
                return R.drawable.rate_achievement_ber_ze;
            case "4-7":
                return R.drawable.rate_achievement_ber_su;
            case "5-7":
                return R.drawable.rate_achievement_ber_br;
            case "6-7":
                return R.drawable.rate_achievement_ber_03_tde;
            case "1-1-1":
                return R.drawable.rate_achievement_vir_01_pbt;
            case "1-1-2":
                return R.drawable.rate_achievement_sie_01_pbt;
            case "2-1-1":
                return R.drawable.rate_achievement_vir_02_pbl;
            case "2-1-2":
                return R.drawable.rate_achievement_sie_02_pbl;
            case "6-1-1":
                return R.drawable.rate_achievement_vir_03_tde;
            case "6-1-2":
                return R.drawable.rate_achievement_sie_03_tde;
            case "3-1-1":
                return R.drawable.rate_achievement_uni_ze;
            case "3-1-2":
                return R.drawable.rate_achievement_uni_ze;
            case "4-1-1":
                return R.drawable.rate_achievement_uni_su;
            case "4-1-2":
                return R.drawable.rate_achievement_uni_su;
            case "5-1-1":
                return R.drawable.rate_achievement_uni_br;
            case "5-1-2":
                return R.drawable.rate_achievement_uni_br;
        }
        // 0 is not a valid Android resource id, so callers receive it as the no-match result.
        return 0;
    }

    public AchievementItem getAchievementItem() {
        return achievementItem;
    }
}
