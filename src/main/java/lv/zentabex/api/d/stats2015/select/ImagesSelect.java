/*
 * Builds a field selection over likes, pid, shorturl and url. The no-argument methods forward with
 * true, the boolean overloads add to or remove from _fields and return this, and the initializer
 * sets _T and _CL and lists the four names in structFields.
 */
package lv.zentabex.api.d.stats2015.select;

import lv.zentabex.api.ApiSelect;

public class ImagesSelect extends ApiSelect {
    public ImagesSelect likes() {
        return likes(true);
    }

    public ImagesSelect pid() {
        return pid(true);
    }

    public ImagesSelect shorturl() {
        return shorturl(true);
    }

    public ImagesSelect url() {
        return url(true);
    }

    /**
     * For example, likes().url().likes(false) ends with "url" added and "likes" removed, because
     * each call acts on the current contents in order.
     */
    public ImagesSelect likes(boolean updateValue) {
        if (updateValue) {
            _fields.add("likes");
        } else {
            _fields.remove("likes");
        }

        return this;
    }

    public ImagesSelect pid(boolean updateValue) {
        if (updateValue) {
            _fields.add("pid");
        } else {
            _fields.remove("pid");
        }

        return this;
    }

    public ImagesSelect shorturl(boolean updateValue) {
        if (updateValue) {
            _fields.add("shorturl");
        } else {
            _fields.remove("shorturl");
        }

        return this;
    }

    public ImagesSelect url(boolean updateValue) {
        if (updateValue) {
            _fields.add("url");
        } else {
            _fields.remove("url");
        }

        return this;
    }


    @Override
    public ImagesSelect all() {
        super.all();
        return this;
    }

    /**
     * Passes the flag through to ApiSelect.all unchanged and only retypes the result for chaining.
     */
    @Override
    public ImagesSelect all(boolean updateValue) {
        super.all(updateValue);
        return this;
    }

    {
        _T = 1103;
        _CL = "D\\Stats2015__Images";

        structFields.add("likes");
        structFields.add("pid");
        structFields.add("shorturl");
        structFields.add("url");
    }
}
