/*
 * Stand-in for the ZalralixSpellingHandler library, the bridge to the platform's own spell-check
 * service, which these machines lack. It hands the spelling on to Hunspell; a word repeated right
 * after itself is its one grammar problem. Learned words are kept in memory, for every language.
 */
#include <ctype.h>
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <unistd.h>
#include <hunspell/hunspell.h>

static Hunhandle *hunspell;
static char hunspellLanguage[64];
static char **learned;
static int learnedCount;

static void putString(FILE *json, const char *s) {
	fputc('"', json);
	for (; *s; s++) {
		fprintf(json, *s == '"' || *s == '\\' ? "\\%c" : (unsigned char) *s < 0x20 ? "\\u%04x" : "%c", *s);
	}
	fputc('"', json);
}

/* Hunspell's dictionary of that language from Debian's hunspell folder, or NULL where there is none. */
static Hunhandle *openHunspell(const char *language) {
	if (hunspell && strcmp(language, hunspellLanguage) == 0) {
		return hunspell;
	}
	if (hunspell) {
		Hunspell_destroy(hunspell);
		hunspell = NULL;
	}
	char aff[128], dic[128];
	snprintf(hunspellLanguage, sizeof hunspellLanguage, "%s", language);
	snprintf(aff, sizeof aff, "/usr/share/hunspell/%s.aff", language);
	snprintf(dic, sizeof dic, "/usr/share/hunspell/%s.dic", language);
	if (access(aff, R_OK) == 0 && access(dic, R_OK) == 0) {
		hunspell = Hunspell_create(aff, dic);
	}
	return hunspell;
}

static int isLearned(const char *word) {
	for (int i = 0; i < learnedCount; i++) {
		if (strcmp(learned[i], word) == 0) {
			return 1;
		}
	}
	return 0;
}

/* Letters; the bytes of other characters than ASCII count as letters too. */
static int isLetter(char c) {
	return isalpha((unsigned char) c) || (unsigned char) c >= 0x80;
}

JNIEXPORT jbyteArray JNICALL Java_com_zalralix_spellinghandler_local_McNativeSpellingHandler_checkSpelling(JNIEnv *env, jclass type, jstring jtext, jstring jlanguage) {
	const char *language = (*env)->GetStringUTFChars(env, jlanguage, NULL);
	Hunhandle *handle = openHunspell(*language ? language : "en_US");
	(*env)->ReleaseStringUTFChars(env, jlanguage, language);
	/* Modified UTF-8: each byte that does not continue a character is one UTF-16 char. */
	const char *text = (*env)->GetStringUTFChars(env, jtext, NULL);
	char *spellingText, *grammarText, *replyText;
	size_t spellingSize, grammarSize, replySize;
	FILE *spelling = open_memstream(&spellingText, &spellingSize), *grammar = open_memstream(&grammarText, &grammarSize);
	const char *p = text, *previousEnd = NULL;
	char *previous = NULL;
	int offset = 0, previousLocation = 0;
	while (handle && *p) {
		if (!isLetter(*p)) {
			offset += (*p++ & 0xC0) != 0x80;
			continue;
		}
		const char *start = p;
		int location = offset;
		while (isLetter(*p) || (*p == '\'' && isLetter(p[1]))) {
			offset += (*p++ & 0xC0) != 0x80;
		}
		char *word = strndup(start, p - start);
		if (!Hunspell_spell(handle, word) && !isLearned(word)) {
			char **guesses;
			int n = Hunspell_suggest(handle, &guesses, word);
			fprintf(spelling, "%s{\"value\":{\"location\":%d,\"length\":%d,\"guesses\":[", ftell(spelling) ? "," : "", location, offset - location);
			for (int i = 0; i < n; i++) {
				fputs(i ? "," : "", spelling);
				putString(spelling, guesses[i]);
			}
			fputs("]}}", spelling);
			Hunspell_free_list(handle, &guesses, n);
		}
		const char *q = previousEnd;
		while (q && q < start && isspace((unsigned char) *q)) {
			q++;
		}
		if (q == start && strcasecmp(previous, word) == 0) {
			fprintf(grammar, "%s{\"value\":{\"location\":%d,\"length\":%d,\"corrections\":[", ftell(grammar) ? "," : "", previousLocation, offset - previousLocation);
			putString(grammar, previous);
			fputs("],\"description\":\"Repeated word\"}}", grammar);
		}
		free(previous);
		previous = word;
		previousEnd = p;
		previousLocation = location;
	}
	free(previous);
	(*env)->ReleaseStringUTFChars(env, jtext, text);
	fclose(spelling);
	fclose(grammar);
	FILE *reply = open_memstream(&replyText, &replySize);
	fprintf(reply, "{\"result\":{\"checkingTypeSpelling\":[%s],\"checkingTypeGrammar\":[%s]}}", spellingText, grammarText);
	fclose(reply);
	jbyteArray bytes = (*env)->NewByteArray(env, replySize);
	(*env)->SetByteArrayRegion(env, bytes, 0, replySize, (const jbyte *) replyText);
	free(spellingText);
	free(grammarText);
	free(replyText);
	return bytes;
}

JNIEXPORT void JNICALL Java_com_zalralix_spellinghandler_local_McNativeSpellingHandler_learnWord(JNIEnv *env, jclass type, jstring jword) {
	const char *word = (*env)->GetStringUTFChars(env, jword, NULL);
	learned = realloc(learned, (learnedCount + 1) * sizeof *learned);
	learned[learnedCount++] = strdup(word);
	(*env)->ReleaseStringUTFChars(env, jword, word);
}

JNIEXPORT void JNICALL Java_com_zalralix_spellinghandler_local_McNativeSpellingHandler_unlearnWord(JNIEnv *env, jclass type, jstring jword) {
	const char *word = (*env)->GetStringUTFChars(env, jword, NULL);
	for (int i = learnedCount - 1; i >= 0; i--) {
		if (strcmp(learned[i], word) == 0) {
			free(learned[i]);
			learned[i] = learned[--learnedCount];
		}
	}
	(*env)->ReleaseStringUTFChars(env, jword, word);
}
