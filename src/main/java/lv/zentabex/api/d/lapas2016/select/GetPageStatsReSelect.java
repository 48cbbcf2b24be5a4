package lv.zentabex.api.d.lapas2016.select;

import lv.zentabex.api.ApiSelect;

/**<pre>
 D Lapas2016: GetPageStatsRe

 Output properties:

 commenters
 comments
 fanGrowth
 fans
 fansAge
 fansIncrease
 fansSex
 likers
 likes
 pics
 place
 recommenders
 recommends
 say
 sayPosts
 topPics
 totalPages
 user
 userPages
 vids
 visitors
 visits

</pre>*/
public class GetPageStatsReSelect extends ApiSelect {

	public GetPageStatsReSelect() {
		super();
		_T = 2722;
		_CL = "D\\Lapas2016__GetPageStatsRe";

		// Several names, such as comments, fansAge, likes and say, also appear in
		// GetGlobalStatsReSelect. Each select keeps its own list, so a change to one does not
		// reach the other.
		structFields.add("commenters");
		structFields.add("comments");
		structFields.add("fanGrowth");
		structFields.add("fans");
		structFields.add("fansAge");
		structFields.add("fansIncrease");
		structFields.add("fansSex");
		structFields.add("likers");
		structFields.add("likes");
		structFields.add("pics");
		structFields.add("place");
		structFields.add("recommenders");
		structFields.add("recommends");
		structFields.add("say");
		structFields.add("sayPosts");
		structFields.add("topPics");
		structFields.add("totalPages");
		structFields.add("user");
		structFields.add("userPages");
		structFields.add("vids");
		structFields.add("visitors");
		structFields.add("visits");
	}

	/**All fields (override)*/
	@Override
	public GetPageStatsReSelect all() {
		super.all();
		return this;
	}

	/**All fields (override)
	 @param all - add or remove all fields*/
	@Override
	public GetPageStatsReSelect all(boolean all) {
		super.all(all);
		return this;
	}


	/**commenters*/
	public GetPageStatsReSelect commenters() {
		// Shorthand for commenters(true). Every no-argument method below only forwards true to its
		// boolean form.
		return commenters(true);
	}

	/**comments*/
	public GetPageStatsReSelect comments() {
		return comments(true);
	}

	/**fanGrowth*/
	public GetPageStatsReSelect fanGrowth() {
		return fanGrowth(true);
	}

	/**fans*/
	public GetPageStatsReSelect fans() {
		return fans(true);
	}

	/**fansAge*/
	public GetPageStatsReSelect fansAge() {
		return fansAge(true);
	}

	/**fansIncrease*/
	public GetPageStatsReSelect fansIncrease() {
		return fansIncrease(true);
	}

	/**fansSex*/
	public GetPageStatsReSelect fansSex() {
		return fansSex(true);
	}

	/**likers*/
	public GetPageStatsReSelect likers() {
		return likers(true);
	}

	/**likes*/
	public GetPageStatsReSelect likes() {
		return likes(true);
	}

	/**pics*/
	public GetPageStatsReSelect pics() {
		return pics(true);
	}

	/**place*/
	public GetPageStatsReSelect place() {
		return place(true);
	}

	/**recommenders*/
	public GetPageStatsReSelect recommenders() {
		return recommenders(true);
	}

	/**recommends*/
	public GetPageStatsReSelect recommends() {
		return recommends(true);
	}

	/**say*/
	public GetPageStatsReSelect say() {
		return say(true);
	}

	/**sayPosts*/
	public GetPageStatsReSelect sayPosts() {
		return sayPosts(true);
	}

	/**topPics*/
	public GetPageStatsReSelect topPics() {
		return topPics(true);
	}

	/**totalPages*/
	public GetPageStatsReSelect totalPages() {
		return totalPages(true);
	}

	/**user*/
	public GetPageStatsReSelect user() {
		return user(true);
	}

	/**userPages*/
	public GetPageStatsReSelect userPages() {
		return userPages(true);
	}

	/**vids*/
	public GetPageStatsReSelect vids() {
		return vids(true);
	}

	/**visitors*/
	public GetPageStatsReSelect visitors() {
		return visitors(true);
	}

	/**visits*/
	public GetPageStatsReSelect visits() {
		return visits(true);
	}


	/**commenters
	 @param commenters - add or remove commenters from fields*/
	public GetPageStatsReSelect commenters(boolean commenters) {
		// commenters and comments are different entries. Choosing one does not select the other.
		if(commenters) {
		_fields.add("commenters");
		return this;
		}
		_fields.remove("commenters");
		return this;
	}

	/**comments
	 @param comments - add or remove comments from fields*/
	public GetPageStatsReSelect comments(boolean comments) {
		if(comments) {
		_fields.add("comments");
		return this;
		}
		_fields.remove("comments");
		return this;
	}

	/**fanGrowth
	 @param fanGrowth - add or remove fanGrowth from fields*/
	public GetPageStatsReSelect fanGrowth(boolean fanGrowth) {
		// Spelled fanGrowth, without the s used by fans, fansAge and fansIncrease. The literal
		// must match structFields exactly.
		if(fanGrowth) {
		_fields.add("fanGrowth");
		return this;
		}
		_fields.remove("fanGrowth");
		return this;
	}

	/**fans
	 @param fans - add or remove fans from fields*/
	public GetPageStatsReSelect fans(boolean fans) {
		// fans, fansAge, fansIncrease and fanGrowth are four distinct fields, each toggled on its
		// own.
		if(fans) {
		_fields.add("fans");
		return this;
		}
		_fields.remove("fans");
		return this;
	}

	/**fansAge
	 @param fansAge - add or remove fansAge from fields*/
	public GetPageStatsReSelect fansAge(boolean fansAge) {
		if(fansAge) {
		_fields.add("fansAge");
		return this;
		}
		_fields.remove("fansAge");
		return this;
	}

	/**fansIncrease
	 @param fansIncrease - add or remove fansIncrease from fields*/
	public GetPageStatsReSelect fansIncrease(boolean fansIncrease) {
		if(fansIncrease) {
		_fields.add("fansIncrease");
		return this;
		}
		_fields.remove("fansIncrease");
		return this;
	}

	/**fansSex
	 @param fansSex - add or remove fansSex from fields*/
	public GetPageStatsReSelect fansSex(boolean fansSex) {
		if(fansSex) {
		_fields.add("fansSex");
		return this;
		}
		_fields.remove("fansSex");
		return this;
	}

	/**likers
	 @param likers - add or remove likers from fields*/
	public GetPageStatsReSelect likers(boolean likers) {
		// likers and likes are separate entries with separate setters.
		if(likers) {
		_fields.add("likers");
		return this;
		}
		_fields.remove("likers");
		return this;
	}

	/**likes
	 @param likes - add or remove likes from fields*/
	public GetPageStatsReSelect likes(boolean likes) {
		if(likes) {
		_fields.add("likes");
		return this;
		}
		_fields.remove("likes");
		return this;
	}

	/**pics
	 @param pics - add or remove pics from fields*/
	public GetPageStatsReSelect pics(boolean pics) {
		// pics and topPics are distinct. Selecting topPics does not include pics.
		if(pics) {
		_fields.add("pics");
		return this;
		}
		_fields.remove("pics");
		return this;
	}

	/**place
	 @param place - add or remove place from fields*/
	public GetPageStatsReSelect place(boolean place) {
		if(place) {
		_fields.add("place");
		return this;
		}
		_fields.remove("place");
		return this;
	}

	/**recommenders
	 @param recommenders - add or remove recommenders from fields*/
	public GetPageStatsReSelect recommenders(boolean recommenders) {
		// recommenders and recommends differ only in suffix, so take care to use the right setter.
		if(recommenders) {
		_fields.add("recommenders");
		return this;
		}
		_fields.remove("recommenders");
		return this;
	}

	/**recommends
	 @param recommends - add or remove recommends from fields*/
	public GetPageStatsReSelect recommends(boolean recommends) {
		if(recommends) {
		_fields.add("recommends");
		return this;
		}
		_fields.remove("recommends");
		return this;
	}

	/**say
	 @param say - add or remove say from fields*/
	public GetPageStatsReSelect say(boolean say) {
		// say and sayPosts are independent, as in GetGlobalStatsReSelect.
		if(say) {
		_fields.add("say");
		return this;
		}
		_fields.remove("say");
		return this;
	}

	/**sayPosts
	 @param sayPosts - add or remove sayPosts from fields*/
	public GetPageStatsReSelect sayPosts(boolean sayPosts) {
		if(sayPosts) {
		_fields.add("sayPosts");
		return this;
		}
		_fields.remove("sayPosts");
		return this;
	}

	/**topPics
	 @param topPics - add or remove topPics from fields*/
	public GetPageStatsReSelect topPics(boolean topPics) {
		if(topPics) {
		_fields.add("topPics");
		return this;
		}
		_fields.remove("topPics");
		return this;
	}

	/**totalPages
	 @param totalPages - add or remove totalPages from fields*/
	public GetPageStatsReSelect totalPages(boolean totalPages) {
		if(totalPages) {
		_fields.add("totalPages");
		return this;
		}
		_fields.remove("totalPages");
		return this;
	}

	/**user
	 @param user - add or remove user from fields*/
	public GetPageStatsReSelect user(boolean user) {
		// user and userPages are separate fields. Removing one leaves the other as it was.
		if(user) {
		_fields.add("user");
		return this;
		}
		_fields.remove("user");
		return this;
	}

	/**userPages
	 @param userPages - add or remove userPages from fields*/
	public GetPageStatsReSelect userPages(boolean userPages) {
		if(userPages) {
		_fields.add("userPages");
		return this;
		}
		_fields.remove("userPages");
		return this;
	}

	/**vids
	 @param vids - add or remove vids from fields*/
	public GetPageStatsReSelect vids(boolean vids) {
		if(vids) {
		_fields.add("vids");
		return this;
		}
		_fields.remove("vids");
		return this;
	}

	/**visitors
	 @param visitors - add or remove visitors from fields*/
	public GetPageStatsReSelect visitors(boolean visitors) {
		// visitors and visits are distinct entries toggled independently.
		if(visitors) {
		_fields.add("visitors");
		return this;
		}
		_fields.remove("visitors");
		return this;
	}

	/**visits
	 @param visits - add or remove visits from fields*/
	public GetPageStatsReSelect visits(boolean visits) {
		// A new property needs its name in structFields and a matching pair of methods, with the
		// same literal in all three places.
		if(visits) {
		_fields.add("visits");
		return this;
		}
		_fields.remove("visits");
		return this;
	}
}
