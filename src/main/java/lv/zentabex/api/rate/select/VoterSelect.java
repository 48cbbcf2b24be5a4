/*
 * Lets a caller choose which of five field names of "Rate__Voter" (created, picture, superVote,
 * uid, user) go into _fields; each name has a no-argument method that forwards true and a boolean
 * method that adds or removes it, all returning this for chaining. Example:
 * uid().user().user(false) adds "uid" and "user", then removes "user".
 */
package lv.zentabex.api.rate.select;

import lv.zentabex.api.ApiSelect;

public class VoterSelect extends ApiSelect {
    {
        _T = 353;
        _CL = "Rate__Voter";
        structFields.add("created");
        structFields.add("picture");
        structFields.add("superVote");
        structFields.add("uid");
        structFields.add("user");
    }

    public VoterSelect created() {
        return created(true);
    }

    public VoterSelect picture() {
        return picture(true);
    }

    public VoterSelect superVote() {
        return superVote(true);
    }

    public VoterSelect uid() {
        return uid(true);
    }

    public VoterSelect user() {
        return user(true);
    }


    public VoterSelect created(boolean enabled) {
        if (enabled) {
            _fields.add("created");
            return this;
        }

        _fields.remove("created");
        return this;
    }

    public VoterSelect picture(boolean enabled) {
        if (enabled) {
            _fields.add("picture");
            return this;
        }

        _fields.remove("picture");
        return this;
    }

    /**
     * Singular "superVote", unlike the plural "superVotes" in PictureSelect.
     */
    public VoterSelect superVote(boolean enabled) {
        if (enabled) {
            _fields.add("superVote");
            return this;
        }

        _fields.remove("superVote");
        return this;
    }

    public VoterSelect uid(boolean enabled) {
        if (enabled) {
            _fields.add("uid");
            return this;
        }

        _fields.remove("uid");
        return this;
    }

    public VoterSelect user(boolean enabled) {
        if (enabled) {
            _fields.add("user");
            return this;
        }

        _fields.remove("user");
        return this;
    }


    @Override
    public VoterSelect all() {
        super.all();
        return this;
    }

    /**
     * Returns this as VoterSelect so toggles can follow all(enabled) in one chain.
     */
    @Override
    public VoterSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
}
