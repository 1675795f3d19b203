// Stand-in for Play services' Api descriptor and its options builder, merged under one renamed
// class: (name, client builder, client key) makes an Api; (kind, flag) makes an options builder
// whose flag and name the options read.
package api;

public final class ApiBuilder {
    public final String apiName;
    public final Object clientBuilder;
    public final Object clientKey;
    public final int kind;
    public Object flag;
    public Object name;

    public ApiBuilder(String apiName, Object clientBuilder, Object clientKey) {
        this.apiName = apiName;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
        this.kind = -1;
    }

    public ApiBuilder(int kind, boolean unused) {
        this.apiName = null;
        this.clientBuilder = null;
        this.clientKey = null;
        this.kind = kind;
    }
}
