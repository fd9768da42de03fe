/*
 * The answer to buying a photo, carrying only BaseResult's fields.
 */
package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;

public class JsonRequestDoBuyPhoto extends BaseResult {
}
