package lv.zentabex.api.d.lapas2016.select;

import lv.zentabex.api.ApiSelect;

/**<pre>
 D Lapas2016: GetGlobalStatsRe

 Output properties:

 comments
 createdPages
 events
 fansAge
 fansAtLeast1
 fansJoined
 fansSex
 images
 likes
 pollAnswers
 pollQuestions
 recommends
 say
 sayPosts
 top10pages
 totalPages
 userPages
 video

</pre>*/
public class GetGlobalStatsReSelect extends ApiSelect {

	/**
	 * structFields lists every property this struct offers. _fields holds only the ones chosen
	 * through the methods below.
	 */
	public GetGlobalStatsReSelect() {
		super();
		_T = 2713;
		_CL = "D\\Lapas2016__GetGlobalStatsRe";

		// Each name here must equal the literal used by its own setter below. The two lists are
		// kept in step by hand.
		structFields.add("comments");
		structFields.add("createdPages");
		structFields.add("events");
		structFields.add("fansAge");
		structFields.add("fansAtLeast1");
		structFields.add("fansJoined");
		structFields.add("fansSex");
		structFields.add("images");
		structFields.add("likes");
		structFields.add("pollAnswers");
		structFields.add("pollQuestions");
		structFields.add("recommends");
		structFields.add("say");
		structFields.add("sayPosts");
		// The digits are part of these names, so the literals must stay exactly fansAtLeast1 and
		// top10pages.
		structFields.add("top10pages");
		structFields.add("totalPages");
		structFields.add("userPages");
		structFields.add("video");
	}

	/**All fields (override)*/
	@Override
	public GetGlobalStatsReSelect all() {
		// Overridden only to narrow the return type, so chained calls keep access to this class's
		// setters.
		super.all();
		return this;
	}

	/**All fields (override)
	 @param all - add or remove all fields*/
	@Override
	public GetGlobalStatsReSelect all(boolean all) {
		// Same narrowing as all(). true adds every field and false removes them all, as decided by
		// ApiSelect.
		super.all(all);
		return this;
	}


	/**comments*/
	public GetGlobalStatsReSelect comments() {
		// Shorthand for comments(true). Every no-argument method below follows the same pattern.
		return comments(true);
	}

	/**createdPages*/
	public GetGlobalStatsReSelect createdPages() {
		return createdPages(true);
	}

	/**events*/
	public GetGlobalStatsReSelect events() {
		return events(true);
	}

	/**fansAge*/
	public GetGlobalStatsReSelect fansAge() {
		return fansAge(true);
	}

	/**fansAtLeast1*/
	public GetGlobalStatsReSelect fansAtLeast1() {
		return fansAtLeast1(true);
	}

	/**fansJoined*/
	public GetGlobalStatsReSelect fansJoined() {
		return fansJoined(true);
	}

	/**fansSex*/
	public GetGlobalStatsReSelect fansSex() {
		return fansSex(true);
	}

	/**images*/
	public GetGlobalStatsReSelect images() {
		return images(true);
	}

	/**likes*/
	public GetGlobalStatsReSelect likes() {
		return likes(true);
	}

	/**pollAnswers*/
	public GetGlobalStatsReSelect pollAnswers() {
		return pollAnswers(true);
	}

	/**pollQuestions*/
	public GetGlobalStatsReSelect pollQuestions() {
		return pollQuestions(true);
	}

	/**recommends*/
	public GetGlobalStatsReSelect recommends() {
		return recommends(true);
	}

	/**say*/
	public GetGlobalStatsReSelect say() {
		return say(true);
	}

	/**sayPosts*/
	public GetGlobalStatsReSelect sayPosts() {
		return sayPosts(true);
	}

	/**top10pages*/
	public GetGlobalStatsReSelect top10pages() {
		return top10pages(true);
	}

	/**totalPages*/
	public GetGlobalStatsReSelect totalPages() {
		return totalPages(true);
	}

	/**userPages*/
	public GetGlobalStatsReSelect userPages() {
		return userPages(true);
	}

	/**video*/
	public GetGlobalStatsReSelect video() {
		return video(true);
	}


	/**comments
	 @param comments - add or remove comments from fields*/
	public GetGlobalStatsReSelect comments(boolean comments) {
		// true adds the name to _fields and false removes it. Both paths return this so calls
		// chain, for example new GetGlobalStatsReSelect().comments().likes(false).
		if(comments) {
		_fields.add("comments");
		return this;
		}
		_fields.remove("comments");
		return this;
	}

	/**createdPages
	 @param createdPages - add or remove createdPages from fields*/
	public GetGlobalStatsReSelect createdPages(boolean createdPages) {
		if(createdPages) {
		_fields.add("createdPages");
		return this;
		}
		_fields.remove("createdPages");
		return this;
	}

	/**events
	 @param events - add or remove events from fields*/
	public GetGlobalStatsReSelect events(boolean events) {
		if(events) {
		_fields.add("events");
		return this;
		}
		_fields.remove("events");
		return this;
	}

	/**fansAge
	 @param fansAge - add or remove fansAge from fields*/
	public GetGlobalStatsReSelect fansAge(boolean fansAge) {
		if(fansAge) {
		_fields.add("fansAge");
		return this;
		}
		_fields.remove("fansAge");
		return this;
	}

	/**fansAtLeast1
	 @param fansAtLeast1 - add or remove fansAtLeast1 from fields*/
	public GetGlobalStatsReSelect fansAtLeast1(boolean fansAtLeast1) {
		if(fansAtLeast1) {
		// The name must stay spelled exactly like its entry in structFields, or the two lists
		// disagree.
		_fields.add("fansAtLeast1");
		return this;
		}
		_fields.remove("fansAtLeast1");
		return this;
	}

	/**fansJoined
	 @param fansJoined - add or remove fansJoined from fields*/
	public GetGlobalStatsReSelect fansJoined(boolean fansJoined) {
		if(fansJoined) {
		_fields.add("fansJoined");
		return this;
		}
		_fields.remove("fansJoined");
		return this;
	}

	/**fansSex
	 @param fansSex - add or remove fansSex from fields*/
	public GetGlobalStatsReSelect fansSex(boolean fansSex) {
		if(fansSex) {
		_fields.add("fansSex");
		return this;
		}
		_fields.remove("fansSex");
		return this;
	}

	/**images
	 @param images - add or remove images from fields*/
	public GetGlobalStatsReSelect images(boolean images) {
		if(images) {
		_fields.add("images");
		return this;
		}
		_fields.remove("images");
		return this;
	}

	/**likes
	 @param likes - add or remove likes from fields*/
	public GetGlobalStatsReSelect likes(boolean likes) {
		if(likes) {
		_fields.add("likes");
		return this;
		}
		_fields.remove("likes");
		return this;
	}

	/**pollAnswers
	 @param pollAnswers - add or remove pollAnswers from fields*/
	public GetGlobalStatsReSelect pollAnswers(boolean pollAnswers) {
		if(pollAnswers) {
		_fields.add("pollAnswers");
		return this;
		}
		_fields.remove("pollAnswers");
		return this;
	}

	/**pollQuestions
	 @param pollQuestions - add or remove pollQuestions from fields*/
	public GetGlobalStatsReSelect pollQuestions(boolean pollQuestions) {
		if(pollQuestions) {
		_fields.add("pollQuestions");
		return this;
		}
		_fields.remove("pollQuestions");
		return this;
	}

	/**recommends
	 @param recommends - add or remove recommends from fields*/
	public GetGlobalStatsReSelect recommends(boolean recommends) {
		if(recommends) {
		_fields.add("recommends");
		return this;
		}
		_fields.remove("recommends");
		return this;
	}

	/**say
	 @param say - add or remove say from fields*/
	public GetGlobalStatsReSelect say(boolean say) {
		if(say) {
		// say and sayPosts are separate entries. Selecting one never selects the other.
		_fields.add("say");
		return this;
		}
		_fields.remove("say");
		return this;
	}

	/**sayPosts
	 @param sayPosts - add or remove sayPosts from fields*/
	public GetGlobalStatsReSelect sayPosts(boolean sayPosts) {
		if(sayPosts) {
		_fields.add("sayPosts");
		return this;
		}
		_fields.remove("sayPosts");
		return this;
	}

	/**top10pages
	 @param top10pages - add or remove top10pages from fields*/
	public GetGlobalStatsReSelect top10pages(boolean top10pages) {
		if(top10pages) {
		_fields.add("top10pages");
		return this;
		}
		_fields.remove("top10pages");
		return this;
	}

	/**totalPages
	 @param totalPages - add or remove totalPages from fields*/
	public GetGlobalStatsReSelect totalPages(boolean totalPages) {
		if(totalPages) {
		_fields.add("totalPages");
		return this;
		}
		_fields.remove("totalPages");
		return this;
	}

	/**userPages
	 @param userPages - add or remove userPages from fields*/
	public GetGlobalStatsReSelect userPages(boolean userPages) {
		if(userPages) {
		// userPages and totalPages are independent fields with their own setters.
		_fields.add("userPages");
		return this;
		}
		_fields.remove("userPages");
		return this;
	}

	/**video
	 @param video - add or remove video from fields*/
	public GetGlobalStatsReSelect video(boolean video) {
		// A new property needs its name in structFields plus a matching no-argument and boolean
		// method pair.
		if(video) {
		_fields.add("video");
		return this;
		}
		_fields.remove("video");
		return this;
	}
}
