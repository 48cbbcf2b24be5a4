/*
 * Binds one BlogItem to a post card: a header with the author and either a draft label or the date
 * and read time, an optional cover image loaded with Glide, either a short intro or the full rich
 * text, and a footer with like, comment and recommend controls. The item's open flag switches
 * between list and detail mode. When open, the full text shows, options are disabled, the card is
 * flattened and like or recommend changes are broadcast over EventBus. When closed, taps open
 * BlogActivity. Options menu actions (favorite, edit, delete) send API requests through App and
 * post events on success.
 */
package lv.zentabex.app.sections.blogs.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import lv.zentabex.api.blogs.AddFavorite;
import lv.zentabex.api.blogs.Delete;
import lv.zentabex.api.blogs.RemoveFavorite;
import lv.zentabex.api.blogs.struct.Item;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.views.RichTextLayout;
import lv.zentabex.app.misc.say.SayFooterView;
import lv.zentabex.app.misc.say.SayHeaderView;
import lv.zentabex.app.misc.say.SayOptionsMenu;
import lv.zentabex.app.sections.blogs.create.CreateBlogActivity;
import lv.zentabex.app.sections.blogs.events.BlogEvent;
import lv.zentabex.app.sections.blogs.models.BlogItem;
import lv.zentabex.app.sections.blogs.post.BlogActivity;
import lv.zentabex.app.sections.common.feed.FeedEvent;
import lv.zentabex.app.sections.say.events.ItemRemoveEvent;
import lv.zentabex.app.utils.popupmenu.PopupButton;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.utils.text.DateFormatType;
import lv.zentabex.app.utils.text.clickable.ClickableUser;
import lv.zentabex.app.views.textviews.ReadMoreTextView;

import org.greenrobot.eventbus.EventBus;

public class BlogHolder extends RecyclerHolder<BlogItem> {
    SayHeaderView headerView;
    ImageView titleImage;
    public AppCompatTextView title;
    public ReadMoreTextView text;
    CardView postCard;
    RichTextLayout richTextView;
    SayFooterView footerView;

    /**
     * Rebinds the views from the item; the open flag selects list or detail layout for the text,
     * title, footer and card.
     */
    @Override public void setItem(BlogItem _item) {
        User user = _item.getItem().user;
        headerView.setUser(user);
        headerView.setTitle(ClickableUser.wrap(user));
        // Drafts show a fixed label; otherwise the info line combines a relative time from ts with
        // readTime.
        if(_item.getItem().isDraft) {
            headerView.setInfo(R.string.draft);
        } else {
            headerView.setInfo(getContext().getString(R.string.blog_info_placeholder, DateFormat.show(_item.getItem().ts, true, getContext(), DateFormatType.BEFORE), _item.getItem().readTime));
        }
        // Options are enabled only for items that are not open.
        headerView.setOptionsEnabled(!_item.isOpen());
        headerView.setOnOptionsClickListener(v -> showOptionsMenu(_item, v));

        // Without a say URL the cover is hidden; otherwise Glide loads it over a placeholder
        // color.
        if (_item.getItem().image == null || _item.getItem().image.say == null) {
            titleImage.setVisibility(View.GONE);
        } else {
            titleImage.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(_item.getItem().image.say)
                    .placeholder(R.color.while_loading)
                    .into(titleImage);
        }

        // Open posts render jsonText in the rich layout and hide the plain text; in the list,
        // introText is shown and its read-more link opens the post.
        if (_item.isOpen()) {
            richTextView.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
            richTextView.setText(_item.getItem().jsonText);
        } else {
            richTextView.setVisibility(View.GONE);
            text.setTextOrHide(_item.getItem().introText);
            text.setOnReadMoreClickListener(v -> openBlogFromText(_item, v));
        }
        title.setText(_item.getItem().title);
        // Titles are capped at two lines in the list and unlimited when open.
        title.setMaxLines(_item.isOpen() ? Integer.MAX_VALUE : 2);

        footerView.setOpen(_item.isOpen());
        footerView.setOnCommentsCountClickListener(v -> openBlogComments(_item, v));
        footerView.setOnCommentsButtonClickListener(v -> openBlogWithKeyboard(_item, v));
        footerView.setLikeInfo(_item.getItem().id, 2);
        // The recommend count comes from the linked sayItem and is null when there is none.
        footerView.setCounts(_item.getItem().like.count, _item.getItem().commentsCount, _item.getItem().sayItem != null ? _item.getItem().sayItem.recCount : null);
        // The callback stores the new liked state and count on the item, so a later rebind shows
        // them. When open, a Like event is posted for the item id and, if present, also for the
        // sayItem id.
        footerView.setLikeButton(_item.getItem().like.canLike, _item.getItem().like.liked, (b, c) -> {
            _item.getItem().like.liked = b;
            _item.getItem().like.count = c;
            if(_item.isOpen()) {
                EventBus.getDefault().post(new FeedEvent.Like(_item.getId(), c, b));
                if (_item.getItem().sayItem != null) {
                    EventBus.getDefault().post(new FeedEvent.Like(_item.getItem().sayItem.id, c, b));
                }
            }
        });
        footerView.setCommentButton(!_item.getItem().disableComments);
        // Recommending works only through the linked sayItem; without one the button gets
        // canRecommend false, not recommended, and no callback.
        if (_item.getItem().sayItem != null) {
            footerView.setRecommendInfo(_item.getItem().sayItem.id);
            footerView.setRecommendButton(_item.getItem().sayItem.canRecommend, _item.getItem().sayItem.recommended, (b, c) -> {
                _item.getItem().sayItem.recommended = b;
                _item.getItem().sayItem.recCount = c;
                if(_item.isOpen()) {
                    EventBus.getDefault().post(new FeedEvent.Recommend(_item.getId(), c, b));
                    if (_item.getItem().sayItem != null) {
                        EventBus.getDefault().post(new FeedEvent.Recommend(_item.getItem().sayItem.id, c, b));
                    }
                }
            });
        } else {
            footerView.setRecommendButton(false, false, null);
        }

        // In detail mode the card loses its elevation and itemView is disabled.
        if (_item.isOpen()) {
            postCard.setCardElevation(0);
            postCard.setMaxCardElevation(0);
            itemView.setEnabled(false);
        }

        // Only items that are not open get a click listener that opens the post.
        if(!_item.isOpen()) {
            itemView.setOnClickListener(v -> openBlog(_item, v));
        }
    }

    /**
     * Looks up the child views once per holder; setItem uses them on every bind.
     */
    public BlogHolder(View _itemView) {
        super(_itemView);

        headerView = _itemView.findViewById(R.id.header_view);
        titleImage = _itemView.findViewById(R.id.title_image);
        title = _itemView.findViewById(R.id.post_title);
        text = _itemView.findViewById(R.id.post_text);
        postCard = _itemView.findViewById(R.id.post_card);
        richTextView = _itemView.findViewById(R.id.rich_text_view);
        footerView = _itemView.findViewById(R.id.footer_view);

    }

    /**
     * Deletes by post id and posts BlogEvent.Delete only when the response reports ok; no error
     * listener is set, so a failure posts no event.
     */
    private void deletePost(Integer postId) {
        Delete s = new Delete();
        s.pid = postId;
        s.setOnSuccessListener((_res) -> {
            if (_res.ok) EventBus.getDefault().post(new BlogEvent.Delete(postId));
        });
        App.getInstance().call(s);
    }

    /**
     * Opens the editor with the full Item, which CreateBlogPresenter uses to prefill fields and
     * fetch the missing ones.
     */
    private void openEditor(Item blog) {
        CreateBlogActivity.Builder()
                .item(blog)
                .open(getContext());
    }

    /**
     * Chooses remove or add from the item's current favorite flag; the flag changes only after an
     * ok response. Removal also posts ItemRemoveEvent with the id widened to long, or null when
     * the id is null; adding posts no event.
     */
    private void toggleFavorite(Item blog) {
        if(blog.favorite) {
            RemoveFavorite r = new RemoveFavorite();
            r.id = blog.id;
            r.setOnSuccessListener(res -> {
                if (res.ok) {
                    blog.favorite = false;
                    EventBus.getDefault().post(new ItemRemoveEvent(blog.id == null ? null : blog.id.longValue()));
                }
            });
            App.getInstance().call(r);
        } else {
            AddFavorite r = new AddFavorite();
            r.id = blog.id;
            r.setOnSuccessListener(res -> {
                if (res.ok) {
                    blog.favorite = true;
                }
            });
            App.getInstance().call(r);
        }
    }

    /**
     * Opens the post screen by id, passing the title along.
     */
    private void openBlog(BlogItem _item, View _v) {
        BlogActivity.Builder(getContext())
                .id(_item.getItem().id)
                .title(_item.getItem().title)
                .open();
    }

    private void editItem(BlogItem _item) {
        openEditor(_item.getItem());
    }

    private void deleteItem(BlogItem _item) {
        deletePost(_item.getItem().id);
    }

    /**
     * The favorite entry's title is a supplier that picks unfavorite or favorite from the current
     * flag; edit and delete are visible only when canEdit is true. Copy, send and share all use
     * shortUrl.
     */
    private void showOptionsMenu(BlogItem _item, View _view) {
        new SayOptionsMenu(getContext())
                .attach(PopupButton.create(R.id.popup_button_post_favorite, () -> toggleFavorite(_item.getItem()))
                        .setTitle(() -> _item.getItem().favorite ? R.string.popup_button_unfavorite : R.string.popup_button_favorite))
                .attachCopyUrl(_item.getItem().shortUrl)
                .attachSend(_item.getItem().shortUrl)
                .attachShare(_item.getItem().title, _item.getItem().shortUrl)
                .attach(PopupButton.create(R.id.popup_button_post_edit, () -> editItem(_item))
                        .setTitle(R.string.blogs_action_edit)
                        .setVisibility(() -> _item.getItem().canEdit))
                .attach(PopupButton.create(R.id.popup_button_post_delete, () -> deleteItem(_item))
                        .setTitle(R.string.blogs_action_delete)
                        .setVisibility(() -> _item.getItem().canEdit))
                .show(_view);
    }

    /**
     * Same target as openBlog, bound to the read-more link.
     */
    private void openBlogFromText(BlogItem _item, View _v) {
        BlogActivity.Builder(getContext())
                .id(_item.getItem().id)
                .title(_item.getItem().title)
                .open();
    }

    /**
     * Opens the post scrolled to its comments.
     */
    private void openBlogComments(BlogItem _item, View _v) {
        BlogActivity.Builder(getContext())
                .id(_item.getItem().id)
                .title(_item.getItem().title)
                .scrollToComments(true)
                .open();
    }

    /**
     * Opens the post scrolled to its comments with the keyboard shown.
     */
    private void openBlogWithKeyboard(BlogItem _item, View _v) {
        BlogActivity.Builder(getContext())
                .id(_item.getItem().id)
                .title(_item.getItem().title)
                .showKeyboard(true)
                .scrollToComments(true)
                .open();
    }

}
