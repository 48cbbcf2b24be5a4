/*
 * Lets a caller choose which of twenty-six field names of "Rate__Picture" go into _fields. The
 * instance initializer lists all of them in structFields, and each name has a no-argument method
 * that turns it on plus a boolean method that adds or removes it. Every method returns this, so a
 * selection is built as one chain, for example new PictureSelect().id().url().votes(). The two all
 * methods hand the work to ApiSelect and only narrow the return type.
 */
package lv.zentabex.api.rate.select;

import lv.zentabex.api.ApiSelect;

public class PictureSelect extends ApiSelect {
    {
        _T = 341;
        _CL = "Rate__Picture";
        structFields.add("ageGroup");
        structFields.add("canSuperVote");
        structFields.add("canVote");
        structFields.add("category");
        structFields.add("categoryName");
        structFields.add("comments");
        structFields.add("created");
        structFields.add("description");
        structFields.add("hasSuperVoted");
        structFields.add("hasVoted");
        structFields.add("id");
        structFields.add("image");
        structFields.add("inSpotlight");
        structFields.add("isLastWeek");
        structFields.add("nextPic");
        structFields.add("place");
        structFields.add("prevPic");
        structFields.add("spotlightTime");
        structFields.add("superVotes");
        structFields.add("type");
        structFields.add("uid");
        structFields.add("url");
        structFields.add("user");
        structFields.add("views");
        structFields.add("voters");
        structFields.add("votes");
    }

    /**
     * The no-argument forms only forward true to the boolean forms, so changing how a field is
     * added means changing the boolean method alone.
     */
    public PictureSelect ageGroup() {
        return ageGroup(true);
    }

    public PictureSelect canSuperVote() {
        return canSuperVote(true);
    }

    public PictureSelect canVote() {
        return canVote(true);
    }

    public PictureSelect category() {
        return category(true);
    }

    public PictureSelect categoryName() {
        return categoryName(true);
    }

    public PictureSelect comments() {
        return comments(true);
    }

    public PictureSelect created() {
        return created(true);
    }

    public PictureSelect description() {
        return description(true);
    }

    public PictureSelect hasSuperVoted() {
        return hasSuperVoted(true);
    }

    public PictureSelect hasVoted() {
        return hasVoted(true);
    }

    public PictureSelect id() {
        return id(true);
    }

    public PictureSelect image() {
        return image(true);
    }

    public PictureSelect inSpotlight() {
        return inSpotlight(true);
    }

    public PictureSelect isLastWeek() {
        return isLastWeek(true);
    }

    public PictureSelect nextPic() {
        return nextPic(true);
    }

    public PictureSelect place() {
        return place(true);
    }

    public PictureSelect prevPic() {
        return prevPic(true);
    }

    public PictureSelect spotlightTime() {
        return spotlightTime(true);
    }

    public PictureSelect superVotes() {
        return superVotes(true);
    }

    public PictureSelect type() {
        return type(true);
    }

    public PictureSelect uid() {
        return uid(true);
    }

    public PictureSelect url() {
        return url(true);
    }

    public PictureSelect user() {
        return user(true);
    }

    public PictureSelect views() {
        return views(true);
    }

    public PictureSelect voters() {
        return voters(true);
    }

    public PictureSelect votes() {
        return votes(true);
    }


    /**
     * Pattern for every toggle below: true adds the literal to _fields and returns early, false
     * removes it; both paths return this so the chain continues either way.
     */
    public PictureSelect ageGroup(boolean enabled) {
        if (enabled) {
            _fields.add("ageGroup");
            return this;
        }

        _fields.remove("ageGroup");
        return this;
    }

    /**
     * "canSuperVote" and "canVote" are separate literals with separate toggles; turning one on
     * does not select the other.
     */
    public PictureSelect canSuperVote(boolean enabled) {
        if (enabled) {
            _fields.add("canSuperVote");
            return this;
        }

        _fields.remove("canSuperVote");
        return this;
    }

    public PictureSelect canVote(boolean enabled) {
        if (enabled) {
            _fields.add("canVote");
            return this;
        }

        _fields.remove("canVote");
        return this;
    }

    public PictureSelect category(boolean enabled) {
        if (enabled) {
            _fields.add("category");
            return this;
        }

        _fields.remove("category");
        return this;
    }

    public PictureSelect categoryName(boolean enabled) {
        if (enabled) {
            _fields.add("categoryName");
            return this;
        }

        _fields.remove("categoryName");
        return this;
    }

    public PictureSelect comments(boolean enabled) {
        if (enabled) {
            _fields.add("comments");
            return this;
        }

        _fields.remove("comments");
        return this;
    }

    public PictureSelect created(boolean enabled) {
        if (enabled) {
            _fields.add("created");
            return this;
        }

        _fields.remove("created");
        return this;
    }

    public PictureSelect description(boolean enabled) {
        if (enabled) {
            _fields.add("description");
            return this;
        }

        _fields.remove("description");
        return this;
    }

    /**
     * Like the can-pair above, "hasSuperVoted" and "hasVoted" are independent entries, so each
     * must be requested on its own.
     */
    public PictureSelect hasSuperVoted(boolean enabled) {
        if (enabled) {
            _fields.add("hasSuperVoted");
            return this;
        }

        _fields.remove("hasSuperVoted");
        return this;
    }

    public PictureSelect hasVoted(boolean enabled) {
        if (enabled) {
            _fields.add("hasVoted");
            return this;
        }

        _fields.remove("hasVoted");
        return this;
    }

    /**
     * "id" and "uid" are distinct names; selecting one leaves the other unchanged.
     */
    public PictureSelect id(boolean enabled) {
        if (enabled) {
            _fields.add("id");
            return this;
        }

        _fields.remove("id");
        return this;
    }

    public PictureSelect image(boolean enabled) {
        if (enabled) {
            _fields.add("image");
            return this;
        }

        _fields.remove("image");
        return this;
    }

    public PictureSelect inSpotlight(boolean enabled) {
        if (enabled) {
            _fields.add("inSpotlight");
            return this;
        }

        _fields.remove("inSpotlight");
        return this;
    }

    public PictureSelect isLastWeek(boolean enabled) {
        if (enabled) {
            _fields.add("isLastWeek");
            return this;
        }

        _fields.remove("isLastWeek");
        return this;
    }

    /**
     * nextPic and prevPic are toggled independently; requesting both needs nextPic() and prevPic()
     * in the chain.
     */
    public PictureSelect nextPic(boolean enabled) {
        if (enabled) {
            _fields.add("nextPic");
            return this;
        }

        _fields.remove("nextPic");
        return this;
    }

    public PictureSelect place(boolean enabled) {
        if (enabled) {
            _fields.add("place");
            return this;
        }

        _fields.remove("place");
        return this;
    }

    public PictureSelect prevPic(boolean enabled) {
        if (enabled) {
            _fields.add("prevPic");
            return this;
        }

        _fields.remove("prevPic");
        return this;
    }

    public PictureSelect spotlightTime(boolean enabled) {
        if (enabled) {
            _fields.add("spotlightTime");
            return this;
        }

        _fields.remove("spotlightTime");
        return this;
    }

    /**
     * The literal is plural "superVotes" here, while VoterSelect uses singular "superVote";
     * copying a toggle between the two classes needs the string changed to match that class's
     * initializer.
     */
    public PictureSelect superVotes(boolean enabled) {
        if (enabled) {
            _fields.add("superVotes");
            return this;
        }

        _fields.remove("superVotes");
        return this;
    }

    public PictureSelect type(boolean enabled) {
        if (enabled) {
            _fields.add("type");
            return this;
        }

        _fields.remove("type");
        return this;
    }

    public PictureSelect uid(boolean enabled) {
        if (enabled) {
            _fields.add("uid");
            return this;
        }

        _fields.remove("uid");
        return this;
    }

    public PictureSelect url(boolean enabled) {
        if (enabled) {
            _fields.add("url");
            return this;
        }

        _fields.remove("url");
        return this;
    }

    public PictureSelect user(boolean enabled) {
        if (enabled) {
            _fields.add("user");
            return this;
        }

        _fields.remove("user");
        return this;
    }

    public PictureSelect views(boolean enabled) {
        if (enabled) {
            _fields.add("views");
            return this;
        }

        _fields.remove("views");
        return this;
    }

    /**
     * "voters" and "votes" differ by one letter; a typo between them selects the other field
     * without any error, since both are valid names here.
     */
    public PictureSelect voters(boolean enabled) {
        if (enabled) {
            _fields.add("voters");
            return this;
        }

        _fields.remove("voters");
        return this;
    }

    /**
     * Example: new PictureSelect().votes().voters().votes(false) adds "votes" and "voters", then
     * removes "votes", so of these calls only "voters" is left selected.
     */
    public PictureSelect votes(boolean enabled) {
        if (enabled) {
            _fields.add("votes");
            return this;
        }

        _fields.remove("votes");
        return this;
    }


    /**
     * Overridden so all() returns PictureSelect instead of ApiSelect, letting calls such as
     * all().comments(false) stay in one chain.
     */
    @Override
    public PictureSelect all() {
        super.all();
        return this;
    }

    /**
     * Same narrowing for the boolean variant; whatever enabled does to _fields is decided in
     * ApiSelect.all(boolean).
     */
    @Override
    public PictureSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
}
