/*
 * Wraps a User and a payment service string as a recycler list entry, inflating the
 * list_unknown_user layout into an UnknownUserHolder. The user's id becomes the stable item id.
 * Besides the two final values given at construction, it holds a mutable visited count that
 * callers read and write through its getter and setter.
 */
package lv.zentabex.app.sections.misc.galleryitempicker.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.misc.galleryitempicker.holders.UnknownUserHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class UnknownUserItem extends RecyclerItem<UnknownUserHolder> {
    private final User user;
    private final String paymentService;
    /**
     * Starts at 0 and changes only through setVisited; nothing in this class reads it for display.
     */
    private int visited;

    public UnknownUserItem(User user, String paymentService) {
        this.user = user;
        this.paymentService = paymentService;
    }

    @Override public int getViewType() {return R.layout.list_unknown_user;}
    /**
     * The id goes through intValue, so only its low 32 bits reach the returned long.
     */
    @Override public long getId() {return user.id.intValue();}
    public User getUser() {return user;}
    public String getPaymentService() {return paymentService;}
    public int getVisited() {return visited;}
    public void setVisited(int visited) {this.visited = visited;}

    @Override
    public UnknownUserHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        return new UnknownUserHolder(
                LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }
}
