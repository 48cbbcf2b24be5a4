/*
 * Base for the blog feed tabs. It loads one feed page together with an ad request, turns the posts
 * into BlogItem rows with an optional ad row, and keeps those rows current through EventBus
 * events. onLoad prepares the requests and onLoadSuccessful reads their responses, so the same
 * GetFeed and ads objects carry state between the two calls and across pages. Each event handler
 * finds the matching BlogItem by id, edits its data in place and redraws only that row.
 */
package lv.zentabex.app.sections.blogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ads.Get;
import lv.zentabex.api.blogs.GetFeed;
import lv.zentabex.api.blogs.struct.Item;
import lv.zentabex.api.miniads.select.FollowSelect;
import lv.zentabex.api.miniads.select.HighlightImageSelect;
import lv.zentabex.api.miniads.select.HighlightSelect;
import lv.zentabex.api.miniads.select.ItemSelect;
import lv.zentabex.api.users.select.ImageSelect;
import lv.zentabex.api.users.select.UserBusinessSelect;
import lv.zentabex.app.R;
import lv.zentabex.app.data.remote.api.ApiExtensionsKt;
import lv.zentabex.app.sections.blogs.events.BlogEvent;
import lv.zentabex.app.sections.blogs.models.AdsItem;
import lv.zentabex.app.sections.blogs.models.BlogItem;
import lv.zentabex.app.sections.common.feed.FeedEvent;
import lv.zentabex.app.sections.say.events.ItemRemoveEvent;
import lv.zentabex.app.utils.GuavaUtil;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.section.SectionFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class BlogsCommon extends SectionFragment implements BlogFabControls {

    private lv.zentabex.api.miniads.Get miniAds;
    public GetFeed getFeed;
    public Get getAds;

    public BlogsCommon() {
        // These are the section list's layout settings: a transparent divider, a spacing of 8 and
        // card backgrounds.
        divider = R.drawable.transparent_divider;
        dividerSpacing = 8;
        cardBackground = true;

        miniAds = new lv.zentabex.api.miniads.Get();
        miniAds.skip = new ArrayList<>();
        miniAds.addSelect(new FollowSelect().all()
                , new UserBusinessSelect().followers().isFollowing().image().title().id().type()
                , new ImageSelect().gm()
                , new ItemSelect().all()
                , new HighlightSelect().all()
                , new HighlightImageSelect().all());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlogCreate(BlogEvent.Create event) {
        // Matches on the post id inside the event's item, then swaps in the new item object
        // instead of copying its fields. If no row has that id, the event is ignored.
        Optional<BlogItem> item = adapter.getItemsIterable()
                .filter(Predicates.instanceOf(BlogItem.class))
                .transform(GuavaUtil.cast(BlogItem.class))
                .firstMatch(iteratedItem -> Objects.equal(iteratedItem.getItem().id, event.getItem().id));

        if (item.isPresent()) {
            BlogItem blogItem = item.get();
            blogItem.setItem(event.getItem());
            adapter.notifyItemChanged(blogItem);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlogDelete(BlogEvent.Delete event) {
        removeItem(event.getItemId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentEvent(FeedEvent.Comment event) {
        final Optional<BlogItem> item = adapter.getItemsIterable()
                .filter(BlogItem.class)
                .firstMatch(iteratedItem -> iteratedItem.getId() == event.getId());

        // Optional.transform runs the function only when a row matched, so events for posts that
        // are not in this list do nothing.
        item.transform(GuavaUtil.doThis(blogItem -> updateComments(event, blogItem)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendEvent(FeedEvent.Recommend event) {
        final Optional<BlogItem> item = adapter.getItemsIterable()
                .filter(BlogItem.class).firstMatch(iteratedItem -> Objects.equal(iteratedItem.getId(), event.getId()));

        item.transform(GuavaUtil.doThis(blogItem -> updateRecommend(event, blogItem)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeEvent(FeedEvent.Like event) {
        final Optional<BlogItem> item = adapter.getItemsIterable().filter(BlogItem.class)
                .firstMatch(iteratedItem -> Objects.equal(iteratedItem.getId(), event.getId()));

        item.transform(GuavaUtil.doThis(blogItem -> updateLike(event, blogItem)));
    }

    private void updateComments(FeedEvent.Comment event, BlogItem item) {
        item.getItem().commentsCount = event.getCount();
        adapter.notifyItemChanged(item);
    }

    private void updateRecommend(FeedEvent.Recommend recommend, BlogItem item) {
        item.getItem().sayItem.recCount = recommend.getCount();
        item.getItem().sayItem.recommended = recommend.getRecommended();
        adapter.notifyItemChanged(item);
    }

    private void updateLike(FeedEvent.Like like, BlogItem model) {
        model.getItem().like.count = like.getCount();
        // The like count is always taken from the event, but the liked flag only when the event
        // carries one. A null therefore keeps the row's current liked state.
        if (like.getLiked() != null) {
            model.getItem().like.liked = like.getLiked();
        }
        adapter.notifyItemChanged(model);
    }

    private void removeItem(Long itemId) {
        adapter.removeById(itemId);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public boolean isLoadSuccessful() {
        // Success is judged by the feed request alone, so a failed ads request does not fail the
        // load.
        return isMethodValid(getFeed);
    }

    @Override
    public String getAdvertisementSection() {
        return "blogs";
    }

    public abstract GetFeed getApiMethod();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView ties event delivery to the view's
        // lifetime, so the handlers reach the adapter only while the list exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public List<ApiMethod<?>> onLoad() {
        // The requests are created once and reused for later pages. Select fields are added only
        // at creation, so they are not appended again on each page.
        if (getFeed == null) {
            getFeed = getApiMethod();
            getFeed.addSelect(BlogItem.getSelects());
        }

        if (getAds == null) {
            getAds = ApiExtensionsKt.createAdRequest();
        }

        // Only the page number changes between calls; it is set from the section's current page.
        getFeed.pg = page;
        return Lists.newArrayList(getFeed, getAds);
    }

    @Override
    public List<RecyclerItem<?>> onLoadSuccessful() {
        List<RecyclerItem<?>> items = new ArrayList<>();
        for (Item item : getFeed.re.posts) {
            items.add(new BlogItem(item, false));
        }

        // A missing ads response, or one that createAdsItem turns into null, simply means there is
        // no ad row.
        AdsItem ads = getAds.re == null ? null : ApiExtensionsKt.createAdsItem(getAds.re);
        if (ads != null) {
            // The ad goes in as the third row, and only when there are more than two posts. For
            // example, 5 posts give post, post, ad, post, post, post; with 2 posts no ad is added.
            if (items.size() > 2 && !(this instanceof FavoriteBlogs) && !(this instanceof MyBlogs)) {
                // not shown in favorite and own blogs
                items.add(2, ads);
                Timber.e("DEV_ad ADDED: " + ads.getId());
            }
        }
        // When the response's fullPg is false, the feed is treated as ended and disableLoadMore is
        // set.
        disableLoadMore = !getFeed.re.fullPg;
        return items;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemRemove(ItemRemoveEvent event) {
        // Removal goes by adapter row id, the same path that onBlogDelete uses.
        removeItem(event.getId());
    }
}
