/*
 * Answer of /user/profile/getExpressionCategory (d.list of categories: id and tab image) and of
 * /user/profile/getExpression (d.list of one category's expressions: name, still image and GIF).
 * Both share this class; d is also what is cached in Hawk.
 */
package com.calnotix.chatui.bean.enity;

import com.seldarel.model.BaseResponseModel;

import java.util.List;

public class EmojiCateEnity extends BaseResponseModel {

    private DBean d;

    public DBean getD() {
        return d;
    }

    public static class DBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            // category
            private String expression_category_id;
            private String expression_category_image;
            // expression
            private String expression_name;
            private String expression_image;
            private String expression_gif_image;

            public String getExpression_category_id() {
                return expression_category_id;
            }

            public String getExpression_category_image() {
                return expression_category_image;
            }

            public String getExpression_name() {
                return expression_name;
            }

            public String getExpression_image() {
                return expression_image;
            }

            public String getExpression_gif_image() {
                return expression_gif_image;
            }
        }
    }
}
