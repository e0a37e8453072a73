/*
 * Rewrites each token's term by dropping up to four leading zeros and passes other terms through
 * unchanged; after the upstream stream advances, the shared term attribute is read and then
 * overwritten in place.
 */
package com.cyteria.solr.analysis;

import java.io.IOException;
import java.nio.CharBuffer;

import org.apache.lucene.analysis.TokenFilter;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.TermAttribute;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoveLeadingZerosFilter extends TokenFilter {
	protected final static Logger logger = LoggerFactory.getLogger(RemoveLeadingZerosFilter.class);
	private TermAttribute termAtt;

	public RemoveLeadingZerosFilter(TokenStream in) {
		super(in);
		termAtt = addAttribute(TermAttribute.class);
	}
	

	@Override
	public final boolean incrementToken() throws IOException {
		if (!input.incrementToken()) {
			return false;
		}
		// Copy only termLength chars, because the backing array can be longer than the current
		// term.
		String termBuffer = CharBuffer.wrap(termAtt.termBuffer(), 0, termAtt.termLength()).toString();
		logger.debug("termBuffer : " + termBuffer);
		
		if( (termBuffer != null) && !"".equals(termBuffer) ){
			// The longest prefix is checked first and only one branch runs, so "000123" becomes
			// "123" but "0000012" keeps "012".
			if (termBuffer.indexOf("0000") == 0) {
				termBuffer = termBuffer.substring("0000".length(), termBuffer.length());
			} else if (termBuffer.indexOf("000") == 0) {
				termBuffer = termBuffer.substring("000".length(), termBuffer.length());
			} else if (termBuffer.indexOf("00") == 0) {
				termBuffer = termBuffer.substring("00".length(), termBuffer.length());
			} else if (termBuffer.indexOf("0") == 0) {
				termBuffer = termBuffer.substring("0".length(), termBuffer.length());
			}
		}
		
		logger.debug("termBuffer : " + termBuffer);
		
		// Downstream filters see the stripped text, and an all-zero term such as "00" becomes
		// empty.
		termAtt.setTermBuffer(termBuffer);
		
		return true;
	}
}
