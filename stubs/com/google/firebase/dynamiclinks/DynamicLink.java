package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's DynamicLink: the builder puts every parameter into the long link's query
 * under Firebase's keys; the short link is the domain prefix and a suffix hashed from the long link.
 */
public final class DynamicLink {
    public static class Parameters {
        final Map<String, String> query = new LinkedHashMap<>();

        Parameters put(String key, String value) {
            query.put(key, value);
            return this;
        }
    }

    public static final class AndroidParameters extends Parameters {
        public static final class Builder {
            final AndroidParameters p = new AndroidParameters();

            public Builder(String packageName) {
                p.put("apn", packageName);
            }

            public AndroidParameters build() {
                return p;
            }
        }
    }

    public static final class IosParameters extends Parameters {
        public static final class Builder {
            final IosParameters p = new IosParameters();

            public Builder(String bundleId) {
                p.put("ibi", bundleId);
            }

            public Builder setAppStoreId(String id) {
                p.put("isi", id);
                return this;
            }

            public IosParameters build() {
                return p;
            }
        }
    }

    public static final class GoogleAnalyticsParameters extends Parameters {
        public static final class Builder {
            final GoogleAnalyticsParameters p = new GoogleAnalyticsParameters();

            public Builder setSource(String v) {
                p.put("utm_source", v);
                return this;
            }

            public Builder setMedium(String v) {
                p.put("utm_medium", v);
                return this;
            }

            public Builder setCampaign(String v) {
                p.put("utm_campaign", v);
                return this;
            }

            public GoogleAnalyticsParameters build() {
                return p;
            }
        }
    }

    public static final class ItunesConnectAnalyticsParameters extends Parameters {
        public static final class Builder {
            final ItunesConnectAnalyticsParameters p = new ItunesConnectAnalyticsParameters();

            public Builder setProviderToken(String v) {
                p.put("pt", v);
                return this;
            }

            public Builder setCampaignToken(String v) {
                p.put("ct", v);
                return this;
            }

            public ItunesConnectAnalyticsParameters build() {
                return p;
            }
        }
    }

    public static final class SocialMetaTagParameters extends Parameters {
        public static final class Builder {
            final SocialMetaTagParameters p = new SocialMetaTagParameters();

            public Builder setTitle(String v) {
                p.put("st", v);
                return this;
            }

            public Builder setDescription(String v) {
                p.put("sd", v);
                return this;
            }

            public Builder setImageUrl(Uri v) {
                p.put("si", v.toString());
                return this;
            }

            public SocialMetaTagParameters build() {
                return p;
            }
        }
    }

    public static final class Builder {
        final Parameters all = new Parameters();
        String domain;

        public Builder setLink(Uri link) {
            all.put("link", link.toString());
            return this;
        }

        public Builder setDomainUriPrefix(String prefix) {
            domain = prefix;
            return this;
        }

        Builder add(Parameters p) {
            all.query.putAll(p.query);
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters p) {
            return add(p);
        }

        public Builder setIosParameters(IosParameters p) {
            return add(p);
        }

        public Builder setGoogleAnalyticsParameters(GoogleAnalyticsParameters p) {
            return add(p);
        }

        public Builder setItunesConnectAnalyticsParameters(ItunesConnectAnalyticsParameters p) {
            return add(p);
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters p) {
            return add(p);
        }

        /** A link without domain or target fails, as Firebase's does. */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            if (domain == null || !all.query.containsKey("link")) {
                return new Task<>(null, new IllegalArgumentException("Missing domain or link"));
            }
            Uri.Builder longLink = Uri.parse(domain).buildUpon();
            all.query.forEach(longLink::appendQueryParameter);
            // The short link is computed locally, so equal long links always give the same short
            // link, where Firebase gets it from its server; the mask clears the sign bit of
            // String.hashCode, so the base-36 text has no minus sign.
            String hash = Integer.toString(longLink.build().toString().hashCode() & 0x7fffffff, 36);
            // SHORT keeps at most four characters, so a hash k3f9zq gives prefix/k3f9; any other
            // suffix value keeps the whole hash.
            Uri shortLink = Uri.parse(domain + "/" + (suffix == ShortDynamicLink.Suffix.SHORT ? hash.substring(0, Math.min(4, hash.length())) : hash));
            Uri preview = shortLink.buildUpon().appendQueryParameter("d", "1").build();
            return new Task<>(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return shortLink;
                }

                @Override
                public Uri getPreviewLink() {
                    return preview;
                }
            }, null);
        }
    }
}
