/*
 * Checks which terms the leading-zero filter, built through its factory, yields for tokenized
 * text, expecting at most four zeros removed from the start of each token. A helper wraps a
 * tokenizer, drains the stream and collects every term.
 */
package com.cyteria.solr.analysis;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.lucene.analysis.KeywordTokenizer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.WhitespaceTokenizer;
import org.apache.lucene.analysis.tokenattributes.TermAttribute;
import org.apache.lucene.util.Version;
import org.junit.Test;

public class RemoveLeadingZerosFilterTest {
    /**
     * The term attribute is fetched once and read after each incrementToken call, because the
     * stream overwrites its contents for every token.
     */
    private static List<String> terms(Tokenizer tokenizer) throws IOException {
        TokenStream stream = new RemoveLeadingZerosFilterFactory().create(tokenizer);
        TermAttribute term = stream.getAttribute(TermAttribute.class);
        List<String> terms = new ArrayList<String>();
        stream.reset();
        while (stream.incrementToken()) {
            terms.add(term.term());
        }
        return terms;
    }

    @Test
    public void removesAtMostFourLeadingZerosFromEachToken() throws IOException {
        // "0000007" loses four zeros and keeps "007", while a lone "0" becomes an empty term
        // rather than being dropped.
        String text = "0000007 000123 0042 0 abc 100";
        assertEquals(Arrays.asList("007", "123", "42", "", "abc", "100"),
                terms(new WhitespaceTokenizer(Version.LUCENE_36, new StringReader(text))));
    }

    @Test
    public void emptyTokenStaysEmpty() throws IOException {
        // The expected list holds a single empty term, which passes through the filter unchanged.
        assertEquals(Arrays.asList(""), terms(new KeywordTokenizer(new StringReader(""))));
    }
}
