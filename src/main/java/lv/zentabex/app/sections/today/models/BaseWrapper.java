/*
 * Pairs a post's Base with a mutable open flag that card items read when binding.
 */
package lv.zentabex.app.sections.today.models;

import java.io.Serializable;

import lv.zentabex.api.today.posts.struct.Base;

public class BaseWrapper implements Serializable {
    public Base base;
    public boolean open = false;

    public BaseWrapper(Base base) {
        this.base = base;
    }

}
