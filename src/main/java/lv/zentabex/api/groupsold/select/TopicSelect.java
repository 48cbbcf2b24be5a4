/*
 * Chooses which fields of a topic are requested. The constructor sets the type code and class
 * label and lists in structFields the thirteen field names that Topic reads and writes. Each named
 * selector adds or removes one name in _fields and returns this, so a request can be built as new
 * TopicSelect().id().title().user(). To support a new Topic field, add its name to structFields
 * and add a matching pair of selector methods. The two all overloads pass through to the base
 * class and only narrow the return type.
 */
package lv.zentabex.api.groupsold.select;

import lv.zentabex.api.ApiSelect;

public class TopicSelect extends ApiSelect {
    //Init
    public TopicSelect() {
        // Set initial values
        _T = 1440;
        _CL = "Groupsold__Topic";

        // These strings must be spelled exactly like the keys Topic uses in init and toJSON, such
        // as "jsonText" with its capital T.
        structFields.add("comments");
        structFields.add("created");
        structFields.add("description");
        structFields.add("following");
        structFields.add("group");
        structFields.add("id");
        structFields.add("images");
        structFields.add("intro");
        structFields.add("jsonText");
        structFields.add("locked");
        structFields.add("title");
        structFields.add("updated");
        structFields.add("user");
    }

    //Define selectors
    public TopicSelect comments() {
        return comments(true);
    }
    public TopicSelect created() {
        return created(true);
    }
    public TopicSelect description() {
        return description(true);
    }
    public TopicSelect following() {
        return following(true);
    }
    /**
     * Selects the nested group, which Topic decodes as a UserGroups object.
     */
    public TopicSelect group() {
        return group(true);
    }
    public TopicSelect id() {
        return id(true);
    }
    public TopicSelect images() {
        return images(true);
    }
    public TopicSelect intro() {
        return intro(true);
    }
    public TopicSelect jsonText() {
        return jsonText(true);
    }
    public TopicSelect locked() {
        return locked(true);
    }
    public TopicSelect title() {
        return title(true);
    }
    public TopicSelect updated() {
        return updated(true);
    }
    /**
     * Selects the author, which Topic decodes through User.cast.
     */
    public TopicSelect user() {
        return user(true);
    }

    /**
     * true adds "comments" to _fields, and false removes it. Every boolean selector below follows
     * this pattern with its own name, so new TopicSelect().title(true).title(false) ends with
     * "title" removed.
     */
    public TopicSelect comments(boolean value) {
        if (value) {
            _fields.add("comments");
        } else {
            _fields.remove("comments");
        }

        return this;
    }
    public TopicSelect created(boolean value) {
        if (value) {
            _fields.add("created");
        } else {
            _fields.remove("created");
        }

        return this;
    }
    public TopicSelect description(boolean value) {
        if (value) {
            _fields.add("description");
        } else {
            _fields.remove("description");
        }

        return this;
    }
    public TopicSelect following(boolean value) {
        if (value) {
            _fields.add("following");
        } else {
            _fields.remove("following");
        }

        return this;
    }

    public TopicSelect group(boolean value) {
        if (value) {
            _fields.add("group");
        } else {
            _fields.remove("group");
        }

        return this;
    }
    public TopicSelect id(boolean value) {
        if (value) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }

        return this;
    }
    public TopicSelect images(boolean value) {
        if (value) {
            _fields.add("images");
        } else {
            _fields.remove("images");
        }

        return this;
    }
    public TopicSelect intro(boolean value) {
        if (value) {
            _fields.add("intro");
        } else {
            _fields.remove("intro");
        }

        return this;
    }
    public TopicSelect jsonText(boolean value) {
        if (value) {
            _fields.add("jsonText");
        } else {
            _fields.remove("jsonText");
        }

        return this;
    }
    public TopicSelect locked(boolean value) {
        if (value) {
            _fields.add("locked");
        } else {
            _fields.remove("locked");
        }

        return this;
    }
    public TopicSelect title(boolean value) {
        if (value) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }

        return this;
    }
    public TopicSelect updated(boolean value) {
        if (value) {
            _fields.add("updated");
        } else {
            _fields.remove("updated");
        }

        return this;
    }
    public TopicSelect user(boolean value) {
        if (value) {
            _fields.add("user");
        } else {
            _fields.remove("user");
        }

        return this;
    }

    /**
     * Returns the TopicSelect type so that a chain such as all().images(false) keeps compiling.
     */
    @Override
    public TopicSelect all() {
        super.all();
        return this;
    }

    /**
     * Same pass-through as all(), with the flag handed to the base class unchanged.
     */
    @Override
    public TopicSelect all(boolean value) {
        super.all(value);
        
        return this;
    }

}
