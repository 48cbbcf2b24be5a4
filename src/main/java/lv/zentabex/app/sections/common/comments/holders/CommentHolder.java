/*
 * Binds one comment item into a recycler row: avatar, author title, relative date, formatted text,
 * an optional giphy, an optional sound clip, one gif/video/image collage tile, and like/dislike
 * counters. Tapping the row opens a popup menu. Its reply and delete actions go to the adapter
 * callback when that callback is an OnCommentActionListener. Its like and dislike actions send
 * rate requests, and the counts each request returns are written into the item before setItem
 * rebinds the row. The bound item is also kept as the row view's tag so avatar and title clicks
 * can find it. Playback control prefers the giphy view and falls back to the collage.
 */
package lv.zentabex.app.sections.common.comments.holders;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.PopupMenu;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;

import lv.zentabex.api.comments.CancelRate;
import lv.zentabex.api.comments.Dislike;
import lv.zentabex.api.comments.Like;
import lv.zentabex.api.comments.select.LikeReSelect;
import lv.zentabex.api.comments.struct.Gif;
import lv.zentabex.api.comments.struct.Image;
import lv.zentabex.api.comments.struct.LikeRe;
import lv.zentabex.api.comments.struct.Video;
import lv.zentabex.app.App;
import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.misc.collage.CollageView;
import lv.zentabex.app.misc.collage.items.CollageGifItem;
import lv.zentabex.app.misc.collage.items.CollageImageItem;
import lv.zentabex.app.misc.collage.items.CollageItem;
import lv.zentabex.app.misc.collage.items.CollageVideoItem;
import lv.zentabex.app.sections.common.comments.OnCommentActionListener;
import lv.zentabex.app.sections.common.comments.items.CommentItem;
import lv.zentabex.app.sections.common.viewer.ImageViewerActivity;
import lv.zentabex.app.sections.conversations.conversation.views.GiphyView;
import lv.zentabex.app.sections.conversations.conversation.views.SoundView;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.sections.say.likes.Likes;
import lv.zentabex.app.sections.say.likes.LikesAndDislikes;
import lv.zentabex.app.sections.video.VideoActivity;
import lv.zentabex.app.utils.helpers.MetricsHelper;
import lv.zentabex.app.utils.recyclerview.PlayableViewHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.utils.text.NonScrollableLinkMovementMethod;
import lv.zentabex.app.views.image.UserImageViewKt;
import lv.zentabex.app.views.textviews.AdvancedTextView;

public class CommentHolder extends RecyclerHolder<CommentItem> implements PlayableViewHolder {
    /**
     * Stays null unless the adapter callback implements OnCommentActionListener; the menu's reply
     * and delete actions call it.
     */
    private OnCommentActionListener actionListener = null;
    public UserImageViewKt userImageView;
    GiphyView giphyView;
    SoundView soundView;
    CollageView collageView;
    public TextView title;
    public AdvancedTextView text;
    public TextView created;
    public TextView likes;
    public TextView dislikes;
    /**
     * The menu currently shown for this row; showCommentMenu dismisses any earlier one before
     * building a new one, and onMenuItemClick dismisses it after a choice.
     */
    private PopupMenu popupMenu;

    public CommentHolder(View view, RecyclerAdapterCallback callback) {
        super(view);
        userImageView = view.findViewById(R.id.user_image);
        giphyView = view.findViewById(R.id.giphy_view);
        soundView = view.findViewById(R.id.sound_view);
        collageView = view.findViewById(R.id.collage_view);
        title = view.findViewById(R.id.title);
        text = view.findViewById(R.id.text);
        created = view.findViewById(R.id.created);
        likes = view.findViewById(R.id.likes);
        dislikes = view.findViewById(R.id.dislikes);
        userImageView.setOnClickListener(this::openProfile);
        title.setOnClickListener(this::openProfile);
        if (callback instanceof OnCommentActionListener) {
            actionListener = (OnCommentActionListener) callback;
        }
        // The giphy view plays through the ExoPlayer handed out by the adapter callback rather
        // than creating its own.
        giphyView.setExoPlayer(callback.getSingletonExoPlayer());
        // The movement method lets links inside the text be tapped; the click listener below
        // forwards other taps to the row.
        text.setMovementMethod(new NonScrollableLinkMovementMethod());
        text.setOnClickListener((cv) -> onTextClick(view, cv));
    }

    /**
     * Forwards the tap to the row, which opens the comment menu, only when the text has no
     * selection (both ends -1), so taps that leave a selection in the text do not open the menu.
     */
    private void onTextClick(View view, View cv) {
        if (text.getSelectionStart() == -1 && text.getSelectionEnd() == -1) {
            view.performClick();
        }
    }

    @Override
    public void setItem(CommentItem comment) {
        // openProfile reads the bound item back from this tag.
        itemView.setTag(comment);
        itemView.setEnabled(comment.isEnabled());
        text.setEnabled(comment.isEnabled());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) userImageView.getLayoutParams();
        // A non-zero parent marks a reply: its avatar is indented 42dp and shrunk to 32dp, while
        // top-level comments use a 42dp avatar with no margin. leftMargin serves as the marker of
        // which shape is applied, so a recycled row that already has the right shape skips
        // setLayoutParams.
        if (comment.getItem().parent != 0) {
            if (layoutParams.leftMargin == 0) {
                layoutParams.leftMargin = MetricsHelper.dpToPxRound(42);
                layoutParams.width = MetricsHelper.dpToPxRound(32);
                layoutParams.height = MetricsHelper.dpToPxRound(32);
                userImageView.setLayoutParams(layoutParams);
            }
        } else {
            if (layoutParams.leftMargin != 0) {
                layoutParams.leftMargin = 0;
                layoutParams.width = MetricsHelper.dpToPxRound(42);
                layoutParams.height = MetricsHelper.dpToPxRound(42);
                userImageView.setLayoutParams(layoutParams);
            }
        }
        userImageView.setUser(comment.getItem().user);
        title.setText(comment.getItem().user.title);
        created.setText(DateFormat.show(comment.getItem().created, getContext()));
        text.setFormattedText(comment.getItem().text, comment.getItem().users);
        // Hides the text view when the formatted text is empty, so it takes no space.
        if (text.length() == 0) {
            text.setVisibility(View.GONE);
        } else {
            text.setVisibility(View.VISIBLE);
        }
        // Replaces the enabled state set from isEnabled() above, so the row itself is enabled when
        // the user may reply or rate.
        itemView.setEnabled(comment.isCanReply() || comment.getItem().canRate);
        // The lambda returns null only to satisfy the callback's return type; removeViews clears a
        // giphy left by the comment this recycled row showed before.
        if (comment.getItem().giphy != null) {
            giphyView.prepareViews((it) -> {
                it.setItem(comment.getItem().giphy);
                return null;
            });
        } else {
            giphyView.removeViews();
        }
        // At most one media tile is shown, chosen in the order gif, video, image, and each needs a
        // non-empty media URL; a comment carrying both a gif and an image shows only the gif. For
        // gif and video, tmpThumb is preferred over thumb whenever it is set.
        if (comment.getItem().gif != null && comment.getItem().gif.video.length() > 0) {
            Gif gif = comment.getItem().gif;
            String thumb = comment.getItem().gif.tmpThumb != null ? comment.getItem().gif.tmpThumb : comment.getItem().gif.thumb;
            CollageItem collageItem = new CollageGifItem(0, Uri.EMPTY, Uri.parse(thumb), gif.w, gif.h, Uri.parse(gif.video));

            collageView.setItems(Collections.singletonList(collageItem), 1);
            collageView.setVisibility(View.VISIBLE);
        } else if (comment.getItem().video != null && comment.getItem().video.video.length() > 0) {
            Video video = comment.getItem().video;
            String thumb = comment.getItem().video.tmpThumb != null ? comment.getItem().video.tmpThumb : comment.getItem().video.thumb;
            CollageItem collageItem = new CollageVideoItem(0, Uri.EMPTY, Uri.parse(thumb), video.w, video.h, Uri.parse(video.video));
            collageView.setItems(Collections.singletonList(collageItem), 1);
            collageView.setVisibility(View.VISIBLE);
        } else if (comment.getItem().image != null && comment.getItem().image.large.length() > 0) {
            Image image = comment.getItem().image;
            CollageItem collageItem = new CollageImageItem(0, Uri.EMPTY, Uri.parse(image.large), image.w, image.h);
            collageView.setItems(Collections.singletonList(collageItem), 1);
            collageView.setVisibility(View.VISIBLE);
        } else {
            // Clearing the items hides any tile left over from the previous comment bound to this
            // recycled row.
            collageView.setItems(Collections.emptyList(), 0);
            collageView.setVisibility(View.GONE);
        }
        collageView.setOnItemClickListener(this::openCollageItem);
        // iDislike is checked before iLike, so if both flags were set the dislike highlight wins.
        // A count of zero is shown as empty text, leaving only the icon.
        if (comment.getItem().canRate) {
            if (comment.getItem().iDislike) {
                dislikes.setTextColor(getColor(R.color.zentabex_orange));
                likes.setTextColor(getColor(R.color.caption));
                likes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comment_like_small, 0, 0, 0);
                dislikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comment_dislike_small_active, 0, 0, 0);
            } else if (comment.getItem().iLike) {
                likes.setTextColor(getColor(R.color.zentabex_orange));
                dislikes.setTextColor(getColor(R.color.caption));
                likes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comment_like_small_active, 0, 0, 0);
                dislikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comment_dislike_small, 0, 0, 0);
            } else {
                likes.setTextColor(getColor(R.color.caption));
                dislikes.setTextColor(getColor(R.color.caption));
                likes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comment_like_small, 0, 0, 0);
                dislikes.setCompoundDrawablesWithIntrinsicBounds(R.drawable.comment_dislike_small, 0, 0, 0);
            }
            if (comment.getItem().likes > 0) {
                likes.setText(String.valueOf(comment.getItem().likes));
            } else {
                likes.setText("");
            }
            if (comment.getItem().dislikes > 0) {
                dislikes.setText(String.valueOf(comment.getItem().dislikes));
            } else {
                dislikes.setText("");
            }
            likes.setVisibility(View.VISIBLE);
            dislikes.setVisibility(View.VISIBLE);
            // Both counters open the same vote list through showLikes; which counter was tapped
            // does not change what opens.
            likes.setOnClickListener((view) -> onLikesClick(comment, view));
            dislikes.setOnClickListener((view) -> onDislikesClick(comment, view));
        } else {
            likes.setVisibility(View.GONE);
            dislikes.setVisibility(View.GONE);
        }
        // Same pattern as the giphy: the sound view is filled when the comment has a sound and
        // cleared otherwise, so recycled rows lose old audio.
        if (comment.getItem().sound != null) {
            soundView.prepareViews((it) -> {
                it.setItem(comment.getItem().sound);
                return null;
            });
        } else {
            soundView.removeViews();
        }
        // A row tap opens the comment menu; showLikes and onTextClick reach it through
        // performClick.
        itemView.setOnClickListener((view) -> showCommentMenu(comment, view));
    }

    /**
     * Clears both vote flags, copies the counts returned by the server, then rebinds the row so
     * colours, icons and numbers update. applyDislike and applyLike below differ only in which
     * flag they set, so at most one of iLike and iDislike is true after any of the three.
     */
    private void applyCancelRate(CommentItem item, LikeRe rate) {
        item.getItem().iLike = false;
        item.getItem().likes = rate.likes;
        item.getItem().iDislike = false;
        item.getItem().dislikes = rate.dislikes;
        setItem(item);
    }

    private void applyDislike(CommentItem item, LikeRe rate) {
        item.getItem().iLike = false;
        item.getItem().likes = rate.likes;
        item.getItem().iDislike = true;
        item.getItem().dislikes = rate.dislikes;
        setItem(item);
    }

    private void applyLike(CommentItem item, LikeRe rate) {
        item.getItem().iLike = true;
        item.getItem().likes = rate.likes;
        item.getItem().iDislike = false;
        item.getItem().dislikes = rate.dislikes;
        setItem(item);
    }

    /**
     * Gif and video tiles open VideoActivity with their media; any other tile opens the image
     * viewer with its large URI.
     */
    private void openCollageItem(CollageItem collageItem) {
        if (collageItem instanceof CollageGifItem) {
            VideoActivity.open(getContext(), ((CollageGifItem) collageItem).getGif(), null);
        } else if (collageItem instanceof CollageVideoItem) {
            VideoActivity.open(getContext(), ((CollageVideoItem) collageItem).getVideo(), null);
        } else {
            ImageViewerActivity.Builder(getContext()).images(collageItem.getLarge()).open();
        }
    }

    /**
     * Dislike taps go to the same showLikes as like taps; the tapped view is not used.
     */
    private void onLikesClick(CommentItem item, View view) {
        showLikes(item);
    }

    private void onDislikesClick(CommentItem item, View view) {
        showLikes(item);
    }

    /**
     * Reply and delete go to actionListener, like and dislike go to the toggle methods. The menu
     * is dismissed and true returned for every id, so the click always counts as handled.
     */
    private boolean onMenuItemClick(CommentItem comment, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_comment_reply: {
                actionListener.onReply(comment);
                break;
            }
            case R.id.action_comment_like: {
                likeComment(comment);
                break;
            }
            case R.id.action_comment_dislike: {
                dislikeComment(comment);
                break;
            }
            case R.id.action_comment_delete: {
                actionListener.onDelete(comment);
                break;
            }
        }
        popupMenu.dismiss();
        return true;
    }

    private void showCommentMenu(CommentItem comment, View view) {
        if (popupMenu != null) {
            popupMenu.dismiss();
            popupMenu = null;
        }
        // The menu anchors on the tapped view, which for row taps is the row itself.
        popupMenu = new PopupMenu(itemView.getContext(), view);
        // Icons are not shown by default
        try {
            // Finds PopupMenu's private mPopup helper and calls its setForceShowIcon(true) through
            // reflection, so the vote icons set below appear. Any failure, such as the field or
            // method not being found, is only logged and the menu shows without icons.
            for (Field field : popupMenu.getClass().getDeclaredFields()) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupMenu.inflate(R.menu.comment);
        // Delete follows canDelete, like and dislike follow canRate, and reply follows isCanReply.
        // The like and dislike icons show the active drawable when the user has already cast that
        // vote.
        popupMenu.getMenu().findItem(R.id.action_comment_delete).setVisible(comment.getItem().canDelete);
        popupMenu.getMenu().findItem(R.id.action_comment_like).setVisible(comment.getItem().canRate);
        popupMenu.getMenu().findItem(R.id.action_comment_reply).setVisible(comment.isCanReply());
        if (comment.getItem().canRate) {
            popupMenu.getMenu().findItem(R.id.action_comment_like).setIcon(comment.getItem().iLike ? R.drawable.comment_like_active : R.drawable.comment_like);
            popupMenu.getMenu().findItem(R.id.action_comment_dislike).setIcon(comment.getItem().iDislike ? R.drawable.comment_dislike_active : R.drawable.comment_dislike);

        }
        popupMenu.getMenu().findItem(R.id.action_comment_dislike).setVisible(comment.getItem().canRate);
        popupMenu.setOnMenuItemClickListener((item) -> this.onMenuItemClick(comment, item));
        popupMenu.show();
    }

    /**
     * Sends a request that removes the user's vote, keyed by the base id and type plus the
     * comment's cid. The select asks for the new like and dislike counts, which applyCancelRate
     * needs. The call is added to requestReference, which tracks this holder's requests.
     */
    private void cancelVote(CommentItem comment) {
        CancelRate req = new CancelRate();
        req.id = comment.getBaseId();
        req.type = comment.getBaseType();
        req.cid = comment.getItem().cid;
        req.addSelect(new LikeReSelect().likes().dislikes());
        req.setOnSuccessListener((rate) -> applyCancelRate(comment, rate));
        requestReference.add(App.getInstance().call(req));
    }

    private void dislikeComment(CommentItem comment) {
        // Choosing dislike on an already disliked comment removes the vote instead. Choosing
        // dislike while the comment is liked sends Dislike directly, and the returned counts
        // replace both numbers.
        if (comment.getItem().iDislike) {
            cancelVote(comment);
            return;
        }
        Dislike req = new Dislike();
        req.id = comment.getBaseId();
        req.type = comment.getBaseType();
        req.cid = comment.getItem().cid;
        req.addSelect(new LikeReSelect().likes().dislikes());
        req.setOnSuccessListener((rate) -> applyDislike(comment, rate));
        requestReference.add(App.getInstance().call(req));

    }

    private void likeComment(CommentItem comment) {
        // Mirrors dislikeComment: a second like cancels the vote, and otherwise Like is sent and
        // its counts applied with iLike set.
        if (comment.getItem().iLike) {
            cancelVote(comment);
            return;
        }
        Like req = new Like();
        req.id = comment.getBaseId();
        req.type = comment.getBaseType();
        req.cid = comment.getItem().cid;
        req.addSelect(new LikeReSelect().likes().dislikes());
        req.setOnSuccessListener((rate) -> applyLike(comment, rate));
        requestReference.add(App.getInstance().call(req));
    }

    @Override
    public boolean canPlay() {
        // Playable when a giphy is bound or the collage holds something it can play.
        return giphyView.getGiphy() != null || collageView.canPlay();
    }

    @Override
    public boolean isPlaying() {
        return giphyView.isPlaying() || collageView.isPlaying();
    }

    public void openProfile(View view) {
        // Relies on the tag that setItem stores, so it reads whichever comment is currently bound
        // to this row.
        CommentItem ci = (CommentItem) itemView.getTag();
        UserProfileActivity.Builder(getContext()).user(ci.getItem().user).open();
    }


    @Override
    public void pause() {
        // The giphy takes priority: when a comment has both a giphy and a gif or video tile, only
        // the giphy is paused or played and the collage is left alone.
        if (giphyView.getGiphy() != null) {
            giphyView.pause();
        } else {
            collageView.pause();
        }
    }

    @Override
    public void play() {
        if (giphyView.getGiphy() != null) {
            giphyView.play();
        } else {
            collageView.play();
        }
    }

    /**
     * Opens the Likes fragment with the comment id, vote type, resolved title text, and a flag
     * marking whether the list shows dislikes.
     */
    public void showCommentVotesByType(long commentId, int type, @StringRes int titleRes, boolean isDislikesOpen) {
        Bundle args = new Bundle();
        args.putLong("id", commentId);
        args.putInt("type", type);
        args.putString("title", getString(titleRes));
        args.putBoolean("dislike", isDislikesOpen);
        FragmentActivity.Builder(getContext())
                .fragmentClass(Likes.class)
                .extras(args)
                .open();
    }

    /**
     * Picks the screen from the counts. Both above zero opens LikesAndDislikes with both counts
     * and types. For example, likes = 3 and dislikes = 0 opens the Likes screen with the like
     * type, the likes title and the dislike flag false, while likes = 0 and dislikes = 2 opens it
     * with the dislike type and the flag true. With no votes at all, the tap falls through to the
     * row and opens the comment menu.
     */
    public void showLikes(CommentItem item) {
        if (item.getItem().likes > 0 && item.getItem().dislikes > 0) {
            Bundle args = new Bundle();
            args.putLong("id", item.getId());
            args.putInt("like_count", item.getItem().likes);
            args.putInt("dislike_count", item.getItem().dislikes);
            args.putInt("like_type", item.getLikeType());
            args.putInt("dislike_type", item.getDislikeType());
            FragmentActivity.Builder(getContext())
                    .fragmentClass(LikesAndDislikes.class)
                    .extras(args)
                    .open();
        } else if (item.getItem().likes > 0) {
            showCommentVotesByType(item.getId(), item.getLikeType(), R.string.comments_likes_title, false);
        } else if (item.getItem().dislikes > 0) {
            showCommentVotesByType(item.getId(), item.getDislikeType(), R.string.comments_dislikes_title, true);
        } else {
            itemView.performClick();
        }

    }
}
