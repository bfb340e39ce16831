/*
 * Runs one spelling check from the command line, with arguments LOCALE TEXT and then any words to
 * learn. It takes the shared handler, teaches it the extra words, and then prints each problem's
 * kind, offset, length, message and guesses.
 */
import com.zalralix.eclipse.ui.spellling.McGrammarProblem;
import com.zalralix.eclipse.ui.spellling.MiSpellingProblem;
import com.zalralix.spelling.local.MiSpellingHandlerStrategy;
import com.zalralix.spellinghandler.McSpellingHandlerStrategy;
import com.zalralix.util.McOpt;

import java.util.Locale;

/**
 * Plays a host editor's part: SpellingExample LOCALE TEXT [WORD_TO_LEARN ...].
 */
public class SpellingExample {

	public static void main(final String[] args) {
		final MiSpellingHandlerStrategy handler = McSpellingHandlerStrategy.instance;
		// Words from index 2 onward are learned before the check, so they are not reported in
		// TEXT.
		for (int i = 2; i < args.length; i++) {
			handler.learnWord(args[i]);
		}
		// An empty first argument gives a null locale, which becomes an empty option. The
		// underscore swap lets "en_US" reach forLanguageTag in its hyphenated form "en-US".
		final Locale locale = args[0].isEmpty() ? null : Locale.forLanguageTag(args[0].replace('_', '-'));
		for (final MiSpellingProblem problem : handler.checkSpelling(args[1], McOpt.of(locale))) {
			System.out.println((problem instanceof McGrammarProblem ? "grammar" : "spelling") + " at " + problem.getLocation() + ", length " + problem.getLength() + ": "
					+ problem.getMessage() + " " + problem.getGuesses());
		}
	}
}
