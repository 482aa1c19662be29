/*
 * Turns a date-time text into a relative-time phrase measured from the current moment.
 * formatDateText parses the text into the reused target object, refreshes now, and fills the
 * public counters with absolute differences. Those differences pick one of 24 language labels, and
 * the tokens found in that label decide which counters are recomputed into a remainder breakdown,
 * such as years plus months or weeks plus days. The label is then filled with the seven counters
 * through MessageFormatter. Every call rewrites the counters, valid and inPast, and remainingDays
 * and computeMinutesAndSeconds read the now, target, duration and inPast set earlier in the same
 * call.
 */
package app.datetime.input;

import app.core.DateUtils;
import app.core.messages.text.MessageFormatter;
import platform.context.holder.RuntimeContext;
import common.text.CharDecoder;
import app.util.DateFormatter;
import app.util.StringUtils;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;

import java.util.Date;

public class DurationTextCalculator {

	/**
	 * Tokens and labels are decoded once at class load; the tokens are searched for in the chosen
	 * label and replaced by entries of labels.
	 */
	public static final String weekToken = decodeChars(toXorChars(""));
	public static final String hourToken = decodeChars(toXorChars(""));
	public static final String dayToken = decodeChars(toXorChars(""));
	public static final String monthToken = decodeChars(toXorChars(""));
	public static final String dayTokenAlt = decodeChars(toXorChars(""));
	public static final String yearToken = decodeChars(toXorChars(""));
	public static final String minuteToken = decodeChars(toXorChars(""));
	public static final String secondToken = decodeChars(toXorChars(""));
	public static final String yearTokenAlt = decodeChars(toXorChars(""));
	public static final String[] labels = {
			decodeChars(toXorChars("")), decodeChars(toXorChars("")),
			decodeChars(toXorChars("")), decodeChars(toXorChars("")),
			decodeChars(toXorChars("")),decodeChars(toXorChars("")),
			decodeChars(toXorChars("")), decodeChars(toXorChars("")),
			decodeChars(toXorChars("")), decodeChars(toXorChars(""))
	};

	/**
	 * Counters are kept non-negative through Math.abs; inPast carries the direction instead.
	 */
	public int dayDiff = 0;
	public int yearDiff = 0;
	public int weekDiff = 0;
	public int monthDiff = 0;

	public long hourDiff = 0;
	public long minuteDiff = 0;
	public long secondDiff = 0;

	public boolean valid = true;
	public boolean inPast = false;

	/**
	 * These objects are created on the first call and reused by later calls.
	 */
	public WDDateHeure now = null;
	public WDDateHeure target = null;
	public WDDuree duration = null;

	public final String formatDateText(final String text) {
		if ( target == null) {
			target = new WDDateHeure( text);
		} else {
			target.setValeur( text);
		}

		// If target.j() is false for the parsed text, the text comes back unchanged and the
		// counters keep their earlier values.
		if (!target.j()) {
			return text;
		}

		if ( now == null) {
			now = new WDDateHeure();
		} else {
			now.setValeur( DateUtils.toDateTimeString( new Date()));
		}

		// inPast is true when now.c(target) is positive.
		inPast = now.c( target) > 0;

		yearDiff = Math.abs( now.e() - target.e());
		dayDiff = Math.abs( target.b0() - now.b0());
		// A text of at most eight characters with no b0() difference gets label 23 before months,
		// weeks or the duration are computed.
		if ((dayDiff == 0) && (text.length() <=8)) {
			return getOptionLabel(23);
		}

		monthDiff = Math.abs((now.w() + now.e() * 12) - (target.w() + target.e() * 12));

		// Each side is shifted back by a0() - 1, and weekDiff counts whole sevens between the
		// shifted values: 10 and 24 give weekDiff 2.
		int targetWeekStart = target.a0();
		if (targetWeekStart != 1) {
			targetWeekStart = target.b0() - targetWeekStart + 1;
		} else {
			targetWeekStart = target.b0();
		}
		int nowWeekStart = now.a0();
		if (nowWeekStart != 1) {
			nowWeekStart = now.b0() - nowWeekStart + 1;
		} else {
			nowWeekStart = now.b0();
		}

		weekDiff = Math.abs( targetWeekStart - nowWeekStart) / 7;

		duration = DateUtils.toDuration( DateFormatter.formatDuration( target, now), labels[0]);

		// getDuree() is divided by 1000 into secondDiff, and minutes and hours follow by
		// truncating division: 7384 seconds give 123 minutes and 2 hours.
		secondDiff = (Math.abs(duration.getDuree()) / 1000);
		minuteDiff = secondDiff / 60;
		hourDiff = minuteDiff / 60;

		// Past labels use 0 to 10 and future ones 12 to 22, mirrored so that past k pairs with
		// future 22 - k; 11 is the zero-second case. The first matching test decides, and dayDiff
		// 1 is tested before the seconds, so 2 hours in the past gives 8 only when dayDiff is not
		// 1.
		int labelType;

		if (dayDiff == 1) {
			labelType = inPast ? 7 : 15;

		} else if (secondDiff == 0) {
			labelType = 11;

		} else if (secondDiff < 60) {

			labelType = inPast ? 10 : 12;

		} else if (minuteDiff < 60) {

			labelType = inPast ? 9 : 13;

		} else if (hourDiff < 24) {

			labelType = inPast ? 8 : 14;

		} else if ((dayDiff > 1) && (weekDiff == 0)) {

			labelType = inPast ? 6 : 16;

		} else if (weekDiff == 1) {

			labelType = inPast ? 5 : 17;

		} else if ((weekDiff > 1) && (monthDiff == 0)) {

			labelType = inPast ? 4 : 18;

		} else if (monthDiff == 1) {

			labelType = inPast ? 3 : 19;

		} else if ((monthDiff > 1) && (yearDiff == 0)) {

			labelType = inPast ? 2 : 20;

		} else if (yearDiff == 1) {

			labelType = inPast ? 1 : 21;

		} else {

			labelType = inPast ? 0 : 22;
		}

		String label = getOptionLabel( labelType);
		// An empty label from getOptionLabel leaves the text unformatted.
		if (StringUtils.isEmpty(label)) {
			return text;
		}
		// When a year token is present, both year forms become labels[9]; a month token as well
		// switches the result to whole years plus leftover months, or to weeks and days.
		if ( (label.indexOf(yearToken) >= 0) || (label.indexOf(yearTokenAlt) >= 0) ) {

			label = StringUtils.replace(StringUtils.replace(label, yearToken, labels[9]),
					yearTokenAlt, labels[9]);

			if (label.indexOf(monthToken) >= 0) {

				label = StringUtils.replace(label, monthToken, labels[3]);
				// yearDiff is saved across resetCounters because the remainder is computed from
				// it.
				int nbYears = yearDiff;
				resetCounters();
				yearDiff = nbYears;
				int nbJours;
				if (yearDiff != 0) {
					if (inPast) {
						// A target whose w() is later than now's, or equal with a later x(), means
						// the last year is incomplete, so yearDiff drops by one.
						if (((target.w() == now.w()) && (target.x() > now.x()))
								|| (target.w() > now.w())) {
							--yearDiff;
							if (yearDiff == 0) {
								nbJours = remainingDays();
							} else {
								// Example: target.w() 10 and now.w() 3 give (12 - 10 + 1) + 2 = 5.
								monthDiff = ((12 - target.w() + 1) + Math.abs(1 - now.w()));
								nbJours = 0;
							}
						} else {
							monthDiff = Math.abs(target.w() - now.w());
							nbJours = 0;
						}
					} else {
						if (((target.w() == now.w()) && (target.x() < now.x()))
								|| (target.w() < now.w())) {
							--yearDiff;
							if (yearDiff == 0) {
								nbJours = remainingDays();
							} else {
								// Mirror of the past case: now.w() 10 and target.w() 3 give 3 + 2
								// = 5.
								monthDiff = (target.w() + Math.abs(now.w() - 12));
								nbJours = 0;
							}
						} else {
							monthDiff = Math.abs(target.w() - now.w());
							nbJours =0;
						}
					}
				} else {
					yearDiff = 0;
					nbJours = remainingDays();
				}
				// With no whole year left, the leftover days become weeks and days: 17 days give 2
				// weeks and 3 days.
				if (yearDiff == 0) {
					weekDiff = (nbJours / 7);
					dayDiff = (nbJours - weekDiff * 7);
				}

			}
			// valid is true only when the label's leading count is at least 2; each branch below
			// tests its own leading counter.
			valid = yearDiff >= 2;
		} else if (label.indexOf(monthToken) >= 0) {
			label = StringUtils.replace(label, monthToken, labels[3]);
			// A week token here asks for months plus weeks and days; remainingDays sets monthDiff
			// itself, so the reset does not lose it.
			if (label.indexOf(weekToken) >= 0) {
				label = StringUtils.replace(label, weekToken, labels[8]);
				resetCounters();
				int nbJours = remainingDays();
				weekDiff = (nbJours / 7);
				dayDiff = (nbJours - weekDiff * 7);
			}
			valid = monthDiff >= 2;
		} else if (label.indexOf(weekToken) >= 0) {
			label = StringUtils.replace(label, weekToken, labels[8]);
			if ((label.indexOf(dayToken) >= 0) || (label.indexOf(dayTokenAlt) >= 0)) {
				label = StringUtils.replace( StringUtils.replace( label, dayToken, labels[7]),
																dayTokenAlt, labels[7]);
				// The total dayDiff is split into weeks and leftover days, for example 17 into 2
				// and 3.
				int nbDays = dayDiff;
				resetCounters();
				weekDiff = (nbDays / 7);
				dayDiff = (nbDays - weekDiff * 7);
			}
			valid = weekDiff >= 2;
		} else if ((label.indexOf(dayToken) >= 0) || (label.indexOf(dayTokenAlt) >= 0)) {
			label = StringUtils.replace( StringUtils.replace( label, dayToken, labels[7]),
					dayTokenAlt, labels[7]);
			if (label.indexOf(hourToken) >= 0) {
				label = StringUtils.replace(label, hourToken, labels[6]);
			}
			int nbDays = dayDiff;
			resetCounters();
			dayDiff = nbDays;
			// dayDiff keeps its total while hourDiff becomes abs(duration.d()).
			hourDiff = Math.abs(duration.d());
			valid = dayDiff >= 2;
		} else if (label.indexOf(hourToken) >= 0) {
			label = StringUtils.replace(label, hourToken, labels[6]);
			if (label.indexOf(minuteToken) >= 0) {
				label = StringUtils.replace(label, minuteToken, labels[4]);
			}
			resetCounters();
			// hourDiff gathers abs(d()) plus 24 times abs(f()), and minuteDiff takes abs(h()).
			hourDiff = Math.abs(duration.d());
			hourDiff += Math.abs(duration.f()) * 24;
			minuteDiff = Math.abs(duration.h());
			valid = hourDiff >= 2;
		} else if (label.indexOf(minuteToken) >= 0) {
			label = StringUtils.replace(label, minuteToken, labels[4]);
			if (label.indexOf(secondToken) >= 0) {
				label = StringUtils.replace(label, secondToken, labels[5]);
			}
			computeMinutesAndSeconds();
			valid = minuteDiff >= 2;
		} else {
			if (label.indexOf(secondToken) >= 0) {
				label = StringUtils.replace(label, secondToken, labels[5]);
			}
			computeMinutesAndSeconds();
			valid = secondDiff >= 2;
		}
		if (label.indexOf(labels[1]) > 0) {
			label = StringUtils.replace( label, labels[1], valid ? "" : "");
		}
		// %1 to %7: the years, months, weeks, days, hours, minutes and seconds
		return MessageFormatter.format(label, new String[] {String.valueOf(yearDiff), String.valueOf(monthDiff),
				String.valueOf(weekDiff), String.valueOf(dayDiff), String.valueOf(hourDiff), String.valueOf(minuteDiff),
				String.valueOf(secondDiff)});
	}

	/**
	 * XORs each char in place with one of five keys chosen by index mod 5, then builds the String
	 * through CharDecoder.
	 */
	public static String decodeChars(char[] data) {

		int len = data.length;

		for (int i = 0; i < len; i++) {

			char ch = data[i];
			int m = i % 5;
			int key;

			switch (m) {
				case 0:
					key = 0x39;
					break;
				case 1:
					key = 0x01;
					break;
				case 2:
					key = 0x21;
					break;
				case 3:
					key = 0x42;
					break;
				default:
					key = 0x1D;
					break;
			}

			data[i] = (char) (ch ^ key);
		}

		return CharDecoder.fromChars(data);
	}

	/**
	 * Only a one-character string is altered, by XOR with 0x1D, before decodeChars applies its own
	 * key; empty or longer input is left as its char array.
	 */
	public static char[] toXorChars( String s) {
		char[] arr = s.toCharArray();

		if (arr.length < 2 && arr.length > 0) {
			arr[0] = (char) (arr[0] ^ 0x1D);
		}
		return arr;
	}

	/**
	 * Returns the days left over after whole months between now and target, and stores those whole
	 * months in monthDiff as a side effect. nbMonths comes from the combined value w() + e() * 12.
	 * When the later side's x() is smaller, one month is incomplete, and the days run to
	 * endOfMonth's q() plus the other x(). Example in the past: nbMonths 3, now.x() 5, target.x()
	 * 20 and q() 30 give monthDiff 2 and 10 + 5 = 15 days.
	 */
	public final int remainingDays() {
		int nbMonths = Math.abs(( now.w() + now.e() * 12) - (target.w() + target.e() * 12));

		int nbDays;

		if (nbMonths == 0) {
			monthDiff = nbMonths;
			nbDays = Math.abs( now.x() - target.x());
		} else {
			--nbMonths;
			if (inPast) {
				if (now.x() < target.x()) {
					monthDiff = nbMonths;
					nbDays = Math.abs( target.x() - DateFormatter.endOfMonth(target.e(), target.w()).q());
					nbDays += now.x();
				} else if (target.x() != now.x()) {
					// Here all nbMonths + 1 months count as whole, and only the x() difference is
					// left, which is 0 when the two match.
					monthDiff = (nbMonths + 1);
					nbDays = Math.abs( target.x() - now.x());
				} else {
					monthDiff = (nbMonths + 1);
					nbDays = 0;
				}
			} else {
				if (now.x() > target.x()) {
					monthDiff = nbMonths;

					nbDays = Math.abs( now.x() - DateFormatter.endOfMonth( now.e(), now.w()).q());
					nbDays += target.x();
				} else if (now.x() != target.x()) {
					monthDiff = (nbMonths + 1);
					nbDays = Math.abs( target.x() - now.x());
				} else {
					monthDiff = (nbMonths + 1);
					nbDays = 0;
				}
			}
		}
		return nbDays;
	}

	/**
	 * Reads label type from the runtime context's language options. When none is set, it falls
	 * back to the message keyed by labels[2] followed by the type number, such as labels[2] + "8".
	 */
	public String getOptionLabel(int type) {
		Object obj = RuntimeContext.getContexte().r().getOptionLinguistique(2, type);
		if (obj == null) {
			return MessageFormatter.getMessage(labels[2] + type, new String[0]);
		}
		return obj.toString();
	}

	// Total minutes from the duration's day, hour and minute parts, plus its seconds part
	public final void computeMinutesAndSeconds() {
		resetCounters();
		minuteDiff = (Math.abs(duration.h()) + 60 * (Math.abs(duration.f()) * 24
																		+ Math.abs(duration.d())));
		secondDiff = Math.abs(duration.j());
	}

	/**
	 * Clears only the seven counters; valid, inPast, now, target and duration stay, so callers
	 * save any counter they still need first.
	 */
	public final void resetCounters() {
		dayDiff = 0;
		yearDiff = 0;
		weekDiff = 0;
		monthDiff = 0;

		hourDiff = 0;
		minuteDiff = 0;
		secondDiff = 0;
	}

}
