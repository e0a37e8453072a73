/*
 * Lets a Solr analyzer chain add this filter by wrapping each supplied token stream in a new
 * RemoveLeadingZerosFilter.
 */
package com.cyteria.solr.analysis;

import org.apache.lucene.analysis.TokenStream;
import org.apache.solr.analysis.BaseTokenFilterFactory;

public class RemoveLeadingZerosFilterFactory extends BaseTokenFilterFactory {
    @Override
    public RemoveLeadingZerosFilter create(TokenStream input) {
        return new RemoveLeadingZerosFilter(input);
    }
}
